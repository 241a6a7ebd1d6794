/*
 * Declares the two sides of the home screen's view and presenter pair, which HomeFragment and
 * HomePresenter implement.
 */
package com.galbevel.makemoneyv1.fragment.home;

import com.galbevel.giftcard.model.Campaign;

public class HomeContract {
    interface HomeView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showEvents(Campaign[] campaigns);
    }

    interface Presenter {
        /**
         * Must run before loadEvents, because loadEvents uses the view and the repository that
         * attachView sets up.
         */
        void attachView(HomeView view);

        void loadEvents();
    }
}
