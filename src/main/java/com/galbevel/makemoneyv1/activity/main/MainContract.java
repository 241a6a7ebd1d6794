package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import com.galbevel.makemoneyv1.model.AppConfig;
import com.galbevel.makemoneyv1.model.ServerResponse;
import com.galbevel.makemoneyv1.model.UserProfile;

/**
 * Contract between MainPresenter and the screen. The Presenter receives the View2 through attach
 * before making any call that reports back.
 */
public interface MainContract {

	interface Presenter {

		void loadAppConfig();

		void register(Context context);

		/**
		 * MainActivity passes "1" after an ad reward.
		 */
		void loadPoints(Context context, String adSource);

		void loadReferences(String deviceId);

		void dispose();

		void attach(View2 view2);

		void loadPointsById(String productId, String paypalEmail);

		void requestPayout(String package_type, String paypalEmail, int fee);

		void loadPurchase(String productId);

		void loadExchange();

		/**
		 * MainActivity passes "0" for every ad click.
		 */
		void addClick(String adSource);

	}

	interface View2 {

		void saveAppConfig(AppConfig config);

		void showUserProfile(UserProfile profile);

		void showRewardPoints(UserProfile profile);

		void openFragment(String msg);

		void showMessage(String msg);

		void showPointIncrease(UserProfile profile);

		void showRatingIncrease(UserProfile profile);

		void showPointIncreaseNotice(UserProfile profile);

		void showRequestSuccess(UserProfile profile);

		void showProgress();

		void hideProgress();

		void showServerResponse(ServerResponse serverResponse);

		void showBuySuccess();

	}

}
