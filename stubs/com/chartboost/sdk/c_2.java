// Stand-in for the Chartboost SDK's delegate (ChartboostDelegate): every callback does nothing unless
// overridden; shouldDisplayRewardedVideo allows display.
package com.chartboost.sdk;

public abstract class c_2 {

    /** didInitialize */
    public void a() {
    }

    /** didDisplayRewardedVideo */
    public void u(String location) {
    }

    /** didDismissRewardedVideo */
    public void r(String location) {
    }

    /** didFailToLoadRewardedVideo */
    public void c(String location, com.chartboost.sdk.c.a_2.b_2 error) {
    }

    /** shouldDisplayRewardedVideo */
    public boolean p(String location) {
        return true;
    }

    /** didCacheRewardedVideo */
    public void q(String location) {
    }

    /** didCompleteRewardedVideo */
    public void a(String location, int reward) {
    }

    /** didClickRewardedVideo */
    public void t(String location) {
    }

    /** didCloseRewardedVideo */
    public void s(String location) {
    }
}
