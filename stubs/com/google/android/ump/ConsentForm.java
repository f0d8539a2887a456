// Stands in for UMP's ConsentForm (com.google.android.ump:user-messaging-platform, not served here).
// The stand-in never has a form to load, so no ConsentForm is ever handed out.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
