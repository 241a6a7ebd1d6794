// Stand-in for the Google Mobile Ads rewarded video ad (RewardedVideoAd): loading always succeeds, and
// showing it plays as a video watched to the end. Listener callbacks run on the main looper. Clicks are
// never reported by the stand-in (the app's listener can be called directly).
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    /** The ad is loaded, then onRewardedVideoAdLoaded is reported. */
    public void loadAd(String adUnitId, AdRequest request) {
        // Loading always succeeds here, whatever the unit id; the real ad can report
        // onRewardedVideoAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /**
     * If loaded, the ad is used up and reported opened, started, rewarded and closed. Nothing
     * happens when no ad is loaded.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                // The reward comes without playback here; the real ad rewards only after the video
                // has played.
                listener.onRewarded(new RewardItem() {
                });
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void resume(Context context) {
    }
}
