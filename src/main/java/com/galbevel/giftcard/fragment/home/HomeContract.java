package com.galbevel.giftcard.fragment.home;

import com.galbevel.giftcard.model.Campaign;

/**
 * The home presenter loads the running events; the home screen shows them or the error.
 */
public interface HomeContract {
    interface Presenter {
        void attachView(HomeContract.View2 view);

        void loadEvents();
    }

    interface View2 {
        void showMessage(String message);

        void showEvents(Campaign[] campaigns);
    }
}
