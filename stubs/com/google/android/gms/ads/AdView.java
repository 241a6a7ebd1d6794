// Stand-in for the Google Mobile Ads banner (AdView): a plain text view showing "Ad". Loading always
// succeeds; a click on the view reports onAdLeftApplication. Listener callbacks run on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setClickable(true);
    }

    /**
     * The unit id is ignored here; the real AdView needs it to pick the ad it loads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The banner is loaded, then onAdLoaded is reported. */
    public void loadAd(AdRequest request) {
        // Loading always reports success here, unlike the real AdView, which can report
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLeftApplication();
            }
        });
        return handled;
    }
}
