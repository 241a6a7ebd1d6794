/*
 * Pairs the home presenter with its view. HomeFragment calls attachView before loadEvents, and the
 * result comes back through showEvents or showMessage.
 */
package com.galbevel.giftcard.fragment.home;

import com.galbevel.giftcard.model.Campaign;

/**
 * The home presenter loads the running events; the home screen shows them or the error.
 */
public interface HomeContract {
    interface Presenter {
        void attachView(HomeContract.View view);

        void loadEvents();
    }

    interface View {
        void showMessage(String message);

        void showEvents(Campaign[] campaigns);
    }
}
