/*
 * Implements the view side of DailyContract: setPresenter stores the presenter and creates a
 * MainRemoteSource repository, and a reward selection ignores its position and asks the presenter
 * to load rewards.
 */
package com.galbevel.makemoneyv1.fragment.daily;

import com.galbevel.makemoneyv1.activity.main.MainDataSource;
import com.galbevel.makemoneyv1.activity.main.MainRemoteSource;

public class DailyPresenterImpl implements DailyContract.DailyView {
    MainDataSource repository;
    DailyContract.DailyPresenter presenter;

    @Override
    public void setPresenter(DailyContract.DailyPresenter presenter) {
        this.presenter = presenter;
        repository = new MainRemoteSource();
    }

    @Override
    public void detach() {
        this.presenter = null;
    }

    @Override
    public void onRewardSelected(int position) {
        // Throws a NullPointerException if setPresenter hasn't run or detach has cleared the
        // presenter.
        presenter.loadRewards();
    }

}
