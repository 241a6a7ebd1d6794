// Stand-in for the Google Mobile Ads entry point (MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    /** getRewardedVideoAdInstance: a new rewarded video ad each call. */
    public static com.google.android.gms.ads.d.b_2 b(Context context) {
        return new com.google.android.gms.ads.d.b_2();
    }
}
