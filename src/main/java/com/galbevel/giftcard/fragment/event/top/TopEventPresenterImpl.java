/*
 * Fetches the top-user page on an IO thread and delivers the result on the main thread.
 * showLoading is called first. On success the view gets the page and then hideLoading; on error
 * hideLoading comes first, then showError with the exception message. attachView must run before
 * loadTopUsers, since it sets both the view and the MainApi client.
 */
package com.galbevel.giftcard.fragment.event.top;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.activity.main.MainApi;
import com.galbevel.giftcard.activity.main.MainRepository;
import com.galbevel.giftcard.model.PagedResponse;

/**
 * Loads the top-user list through fetchTopList and forwards it to the view.
 */
public class TopEventPresenterImpl implements TopEventContract.Presenter {
    TopEventContract.View view;
    MainRepository apiService;

    @Override
    public void attachView(TopEventContract.View view) {
        this.view = view;
        apiService = new MainApi();
    }

    @Override
    public void loadTopUsers() {
        view.showLoading();
        // fetchTopList runs on Schedulers.io, and results switch back to the Android main thread,
        // so the view callbacks below run on the UI thread.
        apiService.fetchTopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object result) {
                        // Each emitted item is cast to PagedResponse before it reaches the view.
                        onResult((PagedResponse) result);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            try {
                                view.showError(e.getMessage());
                            } catch (Exception ex) {
                                view.showError("Error Connection");
                            }
                        }
                    }

                    public void onResult(PagedResponse response) {
                        view.onTopUsersLoaded(response);
                        view.hideLoading();
                    }
                });
    }
}
