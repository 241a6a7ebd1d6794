// Stand-in for the AppLovin SDK's incentivized interstitial (AppLovinIncentivizedInterstitial): preload
// always receives an ad, and showing it plays as a video watched to the end unless a test asks for one
// closed halfway. Callbacks run on the main looper. No click is ever reported.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {

    /** Set by a test: the videos shown from then on are closed halfway, not watched to the end. */
    public static boolean closedHalfway;

    private AppLovinAd readyAd;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /** An ad is received, then isAdReadyToDisplay() answers true. */
    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                readyAd = new AppLovinAd() {
                };
                // failedToReceiveAd is never called here, though the AppLovin SDK reports a failed
                // load through it.
                if (listener != null) listener.adReceived(readyAd);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return readyAd != null;
    }

    /**
     * Plays the preloaded ad as a video watched to the end (displayed, playback began, reward
     * verified, playback ended fully watched, hidden), or closed halfway when a test asks. Nothing happens
     * when no ad is ready. The stand-in has no reward settings, so the verified response map is empty.
     */
    public void show(Context context, final AppLovinAdRewardListener rewardListener,
                     final AppLovinAdVideoPlaybackListener videoListener,
                     final AppLovinAdDisplayListener displayListener, final AppLovinAdClickListener clickListener) {
        final AppLovinAd ad = readyAd;
        if (ad == null) return;
        readyAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) displayListener.adDisplayed(ad);
                if (videoListener != null) videoListener.videoPlaybackBegan(ad);
                // userOverQuota, userRewardRejected, validationRequestFailed and
                // userDeclinedToViewAd never fire here, whereas the AppLovin SDK can report one of
                // them instead of a verified reward.
                if (rewardListener != null) rewardListener.userRewardVerified(ad, new HashMap<String, String>());
                if (videoListener != null) videoListener.videoPlaybackEnded(ad, closedHalfway ? 50d : 100d, !closedHalfway);
                if (displayListener != null) displayListener.adHidden(ad);
            }
        });
    }
}
