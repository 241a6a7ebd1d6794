// Stand-in for the Google Mobile Ads reward item (RewardItem), passed to onRewarded.
package com.google.android.gms.ads.d;

public interface a_2 {
}
