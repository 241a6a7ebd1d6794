package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;

import com.galbevel.giftcard.model.Profile;

/**
 * The presenter drives WelcomView. Presenter is attached to one view and detached when that view goes
 * away.
 */
public interface WelcomContract {
    interface WelcomView {
        void showLoading();

        void hideLoading();

        void onRegisterSuccess(Profile profile);

        void onRegisterError();

    }

    interface Presenter {

        void detach();

        void attachView(WelcomView view);

        void register(Context context);
    }
}
