// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): loading always succeeds; showing a
// loaded ad uses it up and reports it opened, then closed. Listener callbacks run on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The ad is loaded, then onAdLoaded is reported. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    /** Nothing happens when no ad is loaded. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) return;
                // Closed follows opened at once here; the real interstitial reports onAdClosed
                // only when the user dismisses it.
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
