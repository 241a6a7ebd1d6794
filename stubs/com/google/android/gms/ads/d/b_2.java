// Stand-in for the Google Mobile Ads rewarded video ad (RewardedVideoAd): loading always succeeds, and
// showing it plays as a video watched to the end. Listener callbacks run on the main looper. Clicks are
// never reported by the stand-in (the app's listener can be called directly).
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c_2;

public class b_2 {

    private c listener;
    private boolean loaded;

    /** setRewardedVideoAdListener */
    public void a(c rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    /** loadAd: the ad is loaded, then onRewardedVideoAdLoaded is reported. */
    public void a(String adUnitId, c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.v();
            }
        });
    }

    /**
     * show: if loaded, the ad is used up and reported opened, started, rewarded and closed. Nothing
     * happens when no ad is loaded.
     */
    public void b() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.w();
                listener.x();
                listener.a(new a_2() {
                });
                listener.y();
            }
        });
    }

    /** resume */
    public void b(Context context) {
    }
}
