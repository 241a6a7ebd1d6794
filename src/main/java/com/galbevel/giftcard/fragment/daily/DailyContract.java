/*
 * Pairs a presenter, which attaches to a view, detaches and takes reward taps, with the calls it
 * can make back on that view.
 */
package com.galbevel.giftcard.fragment.daily;

import com.galbevel.giftcard.model.Profile;

public interface DailyContract {

    interface Presenter {

        void attachView(DailyContract.View view);

        void detachView();

        void onRewardClick(int position);
    }

    interface View {

        void showRewards(Profile profile);

        void hideLoading();

        void onRewardClicked();

    }
}
