// Stand-in for the Google Mobile Ads rewarded video listener (RewardedVideoAdListener).
package com.google.android.gms.ads.d;

public interface c {

    /** onRewardedVideoAdLoaded */
    void v();

    /** onRewardedVideoAdOpened */
    void w();

    /** onRewardedVideoStarted */
    void x();

    /** onRewardedVideoAdClosed */
    void y();

    /** onRewarded */
    void a(a_2 reward);

    /** onRewardedVideoAdLeftApplication */
    void z();

    /** onRewardedVideoAdFailedToLoad */
    void e(int errorCode);
}
