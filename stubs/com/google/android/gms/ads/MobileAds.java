// Stand-in for the Google Mobile Ads entry point (MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** A new rewarded video ad each call. */
    public static com.google.android.gms.ads.reward.RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new com.google.android.gms.ads.reward.RewardedVideoAd();
    }
}
