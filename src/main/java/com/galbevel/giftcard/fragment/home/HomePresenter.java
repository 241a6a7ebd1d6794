/*
 * Connects the home view to the event feed. attachView must run first: it stores the view and
 * creates the MainApi repository, and until then loadEvents has nothing to call. loadEvents then
 * fetches on an io thread and delivers on the main thread.
 */
package com.galbevel.giftcard.fragment.home;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.activity.main.MainApi;
import com.galbevel.giftcard.activity.main.MainRepository;
import com.galbevel.giftcard.model.Campaign;

/**
 * Loads the event list through fetchEvents and hands it to the home screen.
 */
public class HomePresenter implements HomeContract.Presenter {
    HomeContract.View view;
    MainRepository apiService;

    @Override
    public void attachView(HomeContract.View view) {
        this.view = view;
        apiService = new MainApi();
    }

    @Override
    public void loadEvents() {
        apiService.fetchEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Campaign[]>() {
                    @Override
                    public void onNext(Campaign[] campaigns) {
                        // A null array is dropped, so the view keeps whatever it showed before.
                        if (campaigns != null) {
                            view.showEvents(campaigns);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            // The message may itself be null; it is passed on as is.
                            view.showMessage(e.getMessage());
                        }
                    }
                });
    }
}
