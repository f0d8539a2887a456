// Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth): a signed-in account,
// known by its e-mail address.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }
}
