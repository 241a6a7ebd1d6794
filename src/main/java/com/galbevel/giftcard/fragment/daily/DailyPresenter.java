/*
 * Forwards a reward tap straight to the attached view's onRewardClicked and ignores the position.
 * attachView also creates a new MainApi on each call. onRewardClick needs an attached view,
 * because detachView leaves view null.
 */
package com.galbevel.giftcard.fragment.daily;

import com.galbevel.giftcard.activity.main.MainApi;
import com.galbevel.giftcard.activity.main.MainRepository;

public class DailyPresenter implements DailyContract.Presenter {

    DailyContract.View view;
    MainRepository model;

    @Override
    public void attachView(DailyContract.View view) {
        this.view = view;
        model = new MainApi();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onRewardClick(int position) {
        view.onRewardClicked();
    }
}
