// Stand-in for the AppLovin SDK's incentivized interstitial (AppLovinIncentivizedInterstitial): preload
// always receives an ad, and showing it plays as a video watched to the end unless a test asks for one
// closed halfway. Callbacks run on the main looper. No click is ever reported.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.c.a_2;

import java.util.HashMap;

public class c {

    /** Set by a test: the videos shown from then on are closed halfway, not watched to the end. */
    public static boolean closedHalfway;

    private a_2 readyAd;

    /** create */
    public static c b(Context context) {
        return new c();
    }

    /** preload: an ad is received, then a() answers true. */
    public void a(final com.applovin.c.d listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                readyAd = new a_2() {
                };
                if (listener != null) listener.a(readyAd);
            }
        });
    }

    /** isAdReadyToDisplay */
    public boolean a() {
        return readyAd != null;
    }

    /**
     * show: plays the preloaded ad as a video watched to the end (displayed, playback began, reward
     * verified, playback ended fully watched, hidden), or closed halfway when a test asks. Nothing happens
     * when no ad is ready. The stand-in has no reward settings, so the verified response map is empty.
     */
    public void a(Context context, final com.applovin.c.e rewardListener, final com.applovin.c.j videoListener,
                  final com.applovin.c.c displayListener, final com.applovin.c.b_2 clickListener) {
        final a_2 ad = readyAd;
        if (ad == null) return;
        readyAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) displayListener.a_(ad);
                if (videoListener != null) videoListener.b_(ad);
                if (rewardListener != null) rewardListener.a(ad, new HashMap<String, String>());
                if (videoListener != null) videoListener.a(ad, closedHalfway ? 50d : 100d, !closedHalfway);
                if (displayListener != null) displayListener.b(ad);
            }
        });
    }
}
