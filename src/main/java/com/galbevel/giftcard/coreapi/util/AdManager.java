/*
 * Places ads for an activity. The banner is added to the given container and loaded at once; the
 * interstitial is drawn by chance and shown as soon as it loads. Both look up their unit id in the
 * Realm settings through unitId. Both send addClick("0") to the given presenter when the user
 * leaves the app from the ad.
 */
package com.galbevel.giftcard.coreapi.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.galbevel.giftcard.activity.main.MainPresenter;
import com.galbevel.giftcard.database.RealmHelper;
import com.galbevel.giftcard.model.RealmEntry;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Banner and interstitial ads. The unit ids come from the Admob_Banner and Admob_Intertitial
 * settings; a click that leaves the app is reported to the server like the rewarded-ad clicks.
 */
public class AdManager {

    public static void showBanner(Activity activity, RelativeLayout container, final MainPresenter presenter) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId(activity, "Admob_Banner"));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                presenter.addClick("0");
            }
        });
        container.addView(adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Same as showBanner; callers use either name.
     */
    public static void loadBanner(Activity activity, RelativeLayout container, MainPresenter presenter) {
        showBanner(activity, container, presenter);
    }

    /**
     * Shows an interstitial with a chance of ratio percent.
     */
    public static void showInterstitial(Activity activity, int ratio, final MainPresenter presenter) {
        // nextInt(100) gives 0 to 99, so with ratio 50 the ad goes ahead for draws 0 to 49, which
        // is half the time. A ratio of 0 never shows the ad, and 100 or more always does.
        if (new Random().nextInt(100) >= ratio) {
            return;
        }
        // Final so that the listener can show this same ad from onAdLoaded.
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(unitId(activity, "Admob_Intertitial"));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
                presenter.addClick("0");
            }
        });
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Returns the code of the first setting row whose setting_key equals key. Any exception during
     * the lookup gives null.
     */
    private static String unitId(Activity activity, String key) {
        try {
            RealmEntry entry = RealmHelper.getInstance(activity)
                    .queryAllEqualTo(RealmEntry.class, "setting_key", key)
                    .first();
            return entry.getCode();
        } catch (Exception e) {
            return null;
        }
    }
}
