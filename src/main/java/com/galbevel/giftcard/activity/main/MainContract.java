package com.galbevel.giftcard.activity.main;

import android.content.Context;

import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.Profile;

/**
 * Groups the screen callbacks and the ad-control calls used by MainActivity.
 */
public interface MainContract {

    /**
     * Implemented by MainActivity. The Profile callbacks carry the new point total, which the
     * activity compares with the stored Point.
     */
    interface MainEventListener {
        void showLoading();

        void hideLoading();
        void onUserInfo(Profile userInfo);
        void onSettingsLoaded(ConfigResponse config);
        void onRequestSuccess(Profile userInfo);
        void onItemResult(ApiResponse response);
        void onRewardGranted(Profile userInfo);
        void onNotice(String message);
        void onBuyItemSuccess();
        void onDialogMessage(String code);
        void onPointsUpdated(Profile profile);
        void onReviewed(Profile profile);

        void onPointsRecorded(Profile profile);

    }

    /**
     * Ad types are passed as strings. MainActivity passes "0" to dismiss and "1" to loadAd.
     */
    interface AdController {

        void stop();

        void start();

        void attach(Context context);

        void destroy();

        void setListener(MainContract.MainEventListener listener);

        void cache(String adType);

        void show(String adType);

        void showAd(String adType, String applovinZone);

        void dismiss(String adType);

        void showAdWithReward(String type, String applovinZone, int reward);

        void loadAd(Context context, String type);
    }
}
