/*
 * Pairs the user-name presenter, which saves one name, with a view told of loading, success, a
 * taken name or an error.
 */
package com.galbevel.giftcard.fragment.event.username;

public class UserNameContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onSaveSuccess();

        void onUserNameExists();

        void showError(String error);
    }

    interface Presenter {
        void attachView(View view);

        void saveUserName(String userName);
    }
}
