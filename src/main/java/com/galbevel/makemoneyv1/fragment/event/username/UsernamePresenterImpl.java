/*
 * Presenter for username submission: attachView stores the view and creates a MainRemoteSource
 * repository. submitUsername shows progress, runs addName on the io scheduler and handles its
 * ProcessResult on the main thread. Progress is hidden on both the result path and the error path.
 * A status of 1 reports the name as saved, any other status reports it as already taken, and an
 * error passes its message to showError.
 */
package com.galbevel.makemoneyv1.fragment.event.username;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.makemoneyv1.activity.main.MainDataSource;
import com.galbevel.makemoneyv1.activity.main.MainRemoteSource;
import com.galbevel.giftcard.model.ProcessResult;

public class UsernamePresenterImpl implements UsernameContract.UsernamePresenter {

    MainDataSource repository;
    UsernameContract.UsernameView view;

    @Override
    public void attachView(UsernameContract.UsernameView view) {
        this.view = view;
        // submitUsername relies on both fields, so attachView must come first.
        repository = new MainRemoteSource();
    }

    @Override
    public void submitUsername(String username) {
        view.showProgress();
        // The request runs on the io scheduler, and the callbacks return to the main thread
        // because the view updates widgets.
        repository.addName(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((ProcessResult) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // handle error
                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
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

                    public void handleResult(ProcessResult result) {
                        // Progress is hidden before the outcome is reported, so the progress
                        // dialog is gone before the success path dismisses the input dialog.
                        view.hideProgress();
                        // Only status 1 counts as saved; a status of 0 or 2, for example, both
                        // lead to onUsernameExists.
                        if (result.getStatus() == 1) {
                            view.onUsernameSaved();
                        } else {
                            view.onUsernameExists();
                        }
                    }
                });
    }
}
