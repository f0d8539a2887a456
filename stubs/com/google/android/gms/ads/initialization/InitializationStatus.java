// Stands in for AdMob's InitializationStatus (com.google.android.gms:play-services-ads, not served
// here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
