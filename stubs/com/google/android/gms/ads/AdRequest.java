// Stands in for AdMob's AdRequest (com.google.android.gms:play-services-ads, not served here).
// No ad is ever served: a request only carries nothing to the stand-in loaders.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
