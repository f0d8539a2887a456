// Stand-in for Google Play services' Scope (play-services-base): an OAuth scope, which the local
// sign-in does not need to grant.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String scopeUri) {
    }
}
