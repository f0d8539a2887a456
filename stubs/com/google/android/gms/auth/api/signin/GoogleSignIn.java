// Stand-in for Google sign-in's GoogleSignIn (play-services-auth; its sign-in runs in Google Play
// services, which no machine here has). The sign-in screen signs in a local account and keeps it
// in the app's preferences as the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(SignInHubActivity.PREF_NAME, Context.MODE_PRIVATE)
                .getString(SignInHubActivity.EXTRA_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /**
     * The account the sign-in screen returned; fails when it returned none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        GoogleSignInAccount account = email == null ? null : new GoogleSignInAccount(email);
        return new Task<GoogleSignInAccount>() {
            @Override
            public boolean isSuccessful() {
                return account != null;
            }

            @Override
            public GoogleSignInAccount getResult() {
                return account;
            }
        };
    }
}
