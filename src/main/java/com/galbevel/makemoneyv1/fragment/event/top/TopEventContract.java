/*
 * Pairs a presenter that loads the top-users list with a view that shows progress, a PagedResponse
 * or an error; attachView must be called before loadTopUsers.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import com.galbevel.giftcard.model.PagedResponse;

public interface TopEventContract {

    interface TopEventPresenter {
        void loadTopUsers();

        void attachView(TopEventView view);
    }

    interface TopEventView {
        void showProgress();

        void showTopUsers(PagedResponse response);

        void showError(String message);

        void hideProgress();
    }
}
