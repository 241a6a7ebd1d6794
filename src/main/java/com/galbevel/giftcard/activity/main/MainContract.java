/*
 * Declares both halves of the main screen's contract. MainEventListener holds the callbacks a view
 * implements to receive loading state, config, profile, point and notice results. Presenter holds
 * the requests that produce them. MainActivity calls setListener, then register, then
 * loadAppConfig.
 */
package com.galbevel.giftcard.activity.main;

import android.content.Context;

import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.Profile;

/**
 * Groups the screen callbacks and the presenter calls used by MainActivity.
 */
public interface MainContract {

    /**
     * MainActivity checks its active flag in most of these before acting.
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
        /**
         * MainActivity shows this string in the blocked-user dialog.
         */
        void onDialogMessage(String code);
        void onPointsUpdated(Profile profile);
        void onReviewed(Profile profile);

        void onPointsRecorded(Profile profile);

    }

    /**
     * Types are passed as strings. MainActivity passes "0" to addClick and "1" to loadPoints.
     */
    interface Presenter {

        void loadAppConfig();

        void dispose();

        void register(Context context);

        void loadExchange();

        void setListener(MainContract.MainEventListener listener);

        void cache(String adType);

        void loadReferences(String code);

        void loadPointsById(String id, String type);

        void addClick(String type);

        void requestPayout(String email, String money, int methodId);

        /**
         * MainActivity passes the application context and "1" while a reward is pending.
         */
        void loadPoints(Context context, String type);
    }
}
