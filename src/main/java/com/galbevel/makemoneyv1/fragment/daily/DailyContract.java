/*
 * Declares the view and presenter roles for the daily reward screen: the view receives its
 * presenter through setPresenter and drops it with detach.
 */
package com.galbevel.makemoneyv1.fragment.daily;

import com.galbevel.giftcard.model.Profile;

public interface DailyContract {
    interface DailyView {
        void onRewardSelected(int position);

        void detach();

        void setPresenter(DailyPresenter presenter);
    }

    interface DailyPresenter {
        void onRewardRequested(Profile userProfile);

        void loadRewards();

        void start();
    }
}
