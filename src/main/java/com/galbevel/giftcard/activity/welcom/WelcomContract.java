package com.galbevel.giftcard.activity.welcom;

import android.content.Context;

import com.galbevel.giftcard.model.Profile;

/**
 * Contract between the welcome screen and its registration presenter; View2 receives the progress
 * and result callbacks.
 */
public interface WelcomContract {

    interface View2 {
        void showProgress();
        void hideProgress();
        void onRegisterSuccess(Profile profile);
        void onRegisterFail();
    }

    interface Presenter {
        void attach(View2 view);
        void register(Context context);
        void detach();
    }

}
