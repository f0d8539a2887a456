// Stands in for AdMob's FullScreenContentCallback (com.google.android.gms:play-services-ads, not
// served here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
