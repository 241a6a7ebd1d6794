/*
 * Pairs the top-user presenter, which starts a load, with the view that receives loading state,
 * the loaded page or an error message.
 */
package com.galbevel.giftcard.fragment.event.top;

import com.galbevel.giftcard.model.PagedResponse;

public interface TopEventContract {
    interface Presenter {
        void loadTopUsers();

        void attachView(TopEventContract.View view);
    }

    interface View {
        void showLoading();

        void onTopUsersLoaded(PagedResponse item);

        void showError(String error);

        void hideLoading();
    }
}
