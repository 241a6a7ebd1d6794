/*
 * Declares the two sides of the exchange screen: a presenter that loads, checks, refreshes and
 * claims app offers by id, and a view that shows loading, errors and each kind of result list.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

import android.content.Context;

import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.HomeResponse;

import java.util.List;

public interface ExchangeContract {

    interface ExchangeContractPresenter {
        void loadApps(Context context);

        void attachView(ExchangeContractView view);

        void checkAppStatus(String id);

        void refreshApps(String installIds);

        void claimPoints(String id);
    }

    interface ExchangeContractView {
        void showLoading();

        void showApps(List<AppOffer> apps);

        void showError(String message);

        void showClaimResult(HomeResponse userAppsResponse);

        void hideLoading();

        void showUpdatedApps(List<AppOffer> apps);

        void showRefreshedApps(List<AppOffer> apps);
    }
}
