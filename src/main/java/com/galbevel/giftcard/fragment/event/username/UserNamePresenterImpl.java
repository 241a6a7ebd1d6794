/*
 * Sends one name through MainApi.addName on an IO thread and handles the reply on the main thread.
 * showLoading is called first, and hideLoading precedes every outcome callback. A failure becomes
 * showError with the exception message, falling back to "Error Connection" if that call throws.
 * attachView must run first, since it sets both the view and the API client.
 */
package com.galbevel.giftcard.fragment.event.username;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.activity.main.MainApi;
import com.galbevel.giftcard.activity.main.MainRepository;
import com.galbevel.giftcard.model.ProcessResult;

/**
 * Sends one user name to MainApi and maps the reply onto the View callbacks.
 */
public class UserNamePresenterImpl implements UserNameContract.Presenter {
    UserNameContract.View view;
    MainRepository apiService;

    @Override
    public void attachView(UserNameContract.View view) {
        this.view = view;
        apiService = new MainApi();
    }

    @Override
    public void saveUserName(String userName) {
        view.showLoading();
        apiService.addName(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object result) {
                        onResult((ProcessResult) result);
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

                    // Status 1 means the user name was accepted
                    public void onResult(ProcessResult processResult) {
                        view.hideLoading();
                        // Example: status 1 calls onSaveSuccess, while status 0 or 2 both call
                        // onUserNameExists, so any status other than 1 is reported as a taken
                        // name.
                        if (processResult.getStatus() == 1) {
                            view.onSaveSuccess();
                        } else {
                            view.onUserNameExists();
                        }
                    }
                });
    }
}
