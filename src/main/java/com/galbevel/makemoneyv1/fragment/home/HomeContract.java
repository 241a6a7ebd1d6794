package com.galbevel.makemoneyv1.fragment.home;

import com.galbevel.makemoneyv1.model.Promotion;

public class HomeContract {
    interface HomeView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showEvents(Promotion[] times);
    }

    interface Presenter {
        void attachView(HomeView view);

        void loadEvents();
    }
}
