/*
 * Fetches campaign arrays from MainRemoteSource and passes them to the attached HomeView.
 * attachView stores the view and creates the repository, so it must run before loadEvents. The
 * fetch runs on the IO scheduler, and results come back on the main thread, so the view's
 * callbacks can update the UI directly.
 */
package com.galbevel.makemoneyv1.fragment.home;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.makemoneyv1.activity.main.MainDataSource;
import com.galbevel.makemoneyv1.activity.main.MainRemoteSource;
import com.galbevel.giftcard.model.Campaign;

public class HomePresenter implements HomeContract.Presenter {

    HomeContract.HomeView view;
    MainDataSource repository;

    @Override
    public void attachView(HomeContract.HomeView view) {
        this.view = view;
        this.repository = new MainRemoteSource();
    }

    @Override
    public void loadEvents() {
        // The Subscription is not kept, so each call starts a separate fetch that cannot be
        // cancelled from here.
        repository.fetchEvents().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Campaign[]>() {
                    @Override
                    public void onNext(Campaign[] campaigns) {
                        onEvents(campaigns);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            try {
                                // The error's message is shown as it is. If that call throws, the
                                // fixed text "Error Connection" is tried once instead.
                                view.showMessage(e.getMessage());
                            } catch (Exception e1) {
                                view.showMessage("Error Connection");
                            }
                        }
                    }

                    public void onEvents(Campaign[] campaigns) {
                        // A null array is dropped here. An empty array is passed on, and
                        // HomeFragment.showEvents then shows nothing.
                        if (campaigns != null) {
                            view.showEvents(campaigns);
                        }
                    }
                });
    }
}
