// Stand-in for the Google Mobile Ads reward item (RewardItem), passed to onRewarded.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
