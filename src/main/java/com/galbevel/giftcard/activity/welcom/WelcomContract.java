package com.galbevel.giftcard.activity.welcom;

import android.content.Context;

import com.galbevel.giftcard.model.Profile;

/**
 * Contract between the welcome screen and its registration presenter; View receives the progress
 * and result callbacks.
 */
public interface WelcomContract {

    interface View {
        void showProgress();
        void hideProgress();
        void onRegisterSuccess(Profile profile);
        void onRegisterFail();
    }

    interface Presenter {
        void attach(View view);
        void register(Context context);
        void detach();
    }

}
