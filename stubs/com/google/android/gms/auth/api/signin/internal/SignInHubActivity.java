// Stand-in for Google sign-in's sign-in screen (play-services-auth runs it in Google Play
// services): signs in a local account at once, keeps it as the last signed-in account and returns
// it to the caller.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String PREF_NAME = "google_sign_in";
    public static final String EXTRA_EMAIL = "email";
    static final String LOCAL_ACCOUNT = "local@localhost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putString(EXTRA_EMAIL, LOCAL_ACCOUNT).apply();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, LOCAL_ACCOUNT));
        finish();
    }
}
