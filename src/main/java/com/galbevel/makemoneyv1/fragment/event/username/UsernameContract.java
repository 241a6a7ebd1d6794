/*
 * Pairs a presenter that submits a chosen username with a view that reports progress, success, a
 * taken name or an error.
 */
package com.galbevel.makemoneyv1.fragment.event.username;

public class UsernameContract {
    interface UsernamePresenter {
        void attachView(UsernameView view);

        void submitUsername(String username);
    }

    interface UsernameView {
        void showProgress();

        void hideProgress();

        void onUsernameSaved();

        void onUsernameExists();

        void showError(String message);
    }
}
