package com.galbevel.makemoneyv1.fragment.daily;

import com.galbevel.makemoneyv1.model.UserProfile;

/**
 * View and presenter roles for the check-in screen. The view receives its presenter through
 * setPresenter.
 */
public interface DailyContract {
    interface DailyView {
        void onRewardSelected(int position);

        void detach();

        void setPresenter(DailyPresenter presenter);
    }

    interface DailyPresenter {
        void onRewardRequested(UserProfile userProfile);

        void loadRewards();

        void start();
    }
}
