/*
 * Splits the main screen into a presenter that starts requests and a view that receives their
 * results. MainActivity is the view: it builds the presenter, then calls attach, register and
 * loadAppConfig, later loadPoints after a reward and addClick on ad clicks. Results come back
 * through the MainView methods, such as saveAppConfig for the config and the show methods for
 * profiles.
 */
package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.Profile;

/**
 * Contract between MainPresenter and the screen. The Presenter receives the MainView through attach
 * before making any call that reports back.
 */
public interface MainContract {

	interface Presenter {

		void loadAppConfig();

		void register(Context context);

		/**
		 * MainActivity passes "1" here when a reward was earned.
		 */
		void loadPoints(Context context, String adSource);

		void loadReferences(String code);

		void dispose();

		void attach(MainView view);

		void loadPointsById(String id, String type);

		void requestPayout(String email, String money, int methodId);

		void loadPurchase(String token);

		void loadExchange();

		void addClick(String adSource);

	}

	interface MainView {

		void saveAppConfig(ConfigResponse config);

		void showUserProfile(Profile profile);

		void showRewardPoints(Profile profile);

		void openFragment(String msg);

		void showError(String msg);

		void showPointIncrease(Profile profile);

		void showRatingIncrease(Profile profile);

		void showPointIncreaseNotice(Profile profile);

		void showRequestSuccess(Profile profile);

		void showLoading();

		void hideLoading();

		void showServerResponse(ApiResponse serverResponse);

		void showBuySuccess();

	}

}
