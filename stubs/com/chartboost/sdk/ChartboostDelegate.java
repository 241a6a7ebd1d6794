// Stand-in for the Chartboost SDK's delegate (ChartboostDelegate): every callback does nothing unless
// overridden; shouldDisplayRewardedVideo allows display.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {

    public void didInitialize() {
    }

    public void didDisplayRewardedVideo(String location) {
    }

    public void didDismissRewardedVideo(String location) {
    }

    public void didFailToLoadRewardedVideo(String location, com.chartboost.sdk.Model.CBError.CBImpressionError error) {
    }

    public boolean shouldDisplayRewardedVideo(String location) {
        return true;
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }

    public void didClickRewardedVideo(String location) {
    }

    public void didCloseRewardedVideo(String location) {
    }
}
