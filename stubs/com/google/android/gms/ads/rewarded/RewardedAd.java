// Stands in for AdMob's RewardedAd (com.google.android.gms:play-services-ads, not served here).
// The app only declares a field of this type; nothing loads one.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
