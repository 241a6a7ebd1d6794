package com.galbevel.giftcard.fragment.exchange;

import android.content.Context;

import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.HomeResponse;

import java.util.List;

/**
 * Contract between InstallExchangeFragment, which implements View, and ExchangePresenterImpl.
 */
public interface ExchangeContract {

    interface View {

        void showProgress();
        void onRewardReceived(HomeResponse response);
        void showMessage(String msg);
        /**
         * In ExchangePresenterImpl, loadInstallApps answers with onListLoaded, checkAppStatus
         * with onListRefreshed and removeApps with onListUpdated.
         */
        void onListLoaded(List<AppOffer> appOffers);
        void hideProgress();
        void onListRefreshed(List<AppOffer> appOffers);
        void onListUpdated(List<AppOffer> appOffers);
    }

    interface Presenter {

        void attachView(ExchangeContract.View view);
        void loadInstallApps(Context context);
        void checkAppStatus(String id);
        void removeApps(String installIds);
        void claimReward(String installId);
    }

}
