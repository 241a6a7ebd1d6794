/*
 * Presenter for the top-users list: attachView stores the view and creates a MainRemoteSource
 * repository. loadTopUsers shows progress, runs fetchTopList on the io scheduler and delivers its
 * result on the Android main thread. Each emitted item is cast to PagedResponse and passed to the
 * view before progress is hidden; an error hides progress and reports the exception message.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.makemoneyv1.activity.main.MainDataSource;
import com.galbevel.makemoneyv1.activity.main.MainRemoteSource;
import com.galbevel.giftcard.model.PagedResponse;

public class TopEventPresenterImpl implements TopEventContract.TopEventPresenter {

    TopEventContract.TopEventView view;
    MainDataSource repository;

    @Override
    public void attachView(TopEventContract.TopEventView view) {
        this.view = view;
        // The repository is created only here, so loadTopUsers called before attachView fails on
        // the null view.
        repository = new MainRemoteSource();
    }

    @Override
    public void loadTopUsers() {
        view.showProgress();
        // subscribeOn keeps the request off the main thread, and observeOn brings the callbacks
        // back to it because the view updates widgets.
        repository.fetchTopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((PagedResponse) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // With a null throwable nothing is reported, but progress has already been
                        // hidden.
                        if (e != null) {
                            // If showError throws on the real message, a fixed fallback text is
                            // shown instead.
                            try {
                                view.showError(e.getMessage());
                            } catch (Exception e1) {
                                view.showError("Error Connection");
                            }
                        }
                    }

                    // The list is rendered before hideProgress, so the progress dialog stays up
                    // until the adapter is set.
                    public void handleResponse(PagedResponse response) {
                        view.showTopUsers(response);
                        view.hideProgress();
                    }
                });
    }
}
