/*
 * Drives the main screen. Each public method other than setListener and dispose subscribes to one
 * MainRepository call, runs it on an RxJava io thread, and delivers the answer on the Android main
 * thread to the MainEventListener. Most methods call showLoading first and hideLoading on both
 * success and error, and errors reach the user through onNotice. Success handlers choose the view
 * callback that gets the result: loadPoints by its type argument, and cache and addClick by the
 * result's process value.
 */
package com.galbevel.giftcard.activity.main;

import android.content.Context;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Profile;

import rx.subscriptions.CompositeSubscription;

/**
 * Every call adds its subscription to the same set, so dispose ends every request still running.
 */
public class MainPresenter implements MainContract.Presenter {
    /**
     * api and view both stay null until setListener runs. Every method other than dispose uses them,
     * so setListener must be called before any of them.
     */
    MainRepository api;
    MainContract.MainEventListener view;
    /**
     * Each add keeps its subscription in this set until dispose clears it, even after the request
     * has finished.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void dispose() {
        if (view != null) {
            view = null;
        }
        // clear unsubscribes every held subscription but leaves the set usable, unlike
        // unsubscribe. After a fresh setListener, new requests can still be added.
        subscriptions.clear();
    }

    @Override
    public void setListener(MainContract.MainEventListener listener) {
        this.view = listener;
        // A new MainApi is made on each call. MainApi has no fields, so replacing it loses
        // nothing.
        api = new MainApi();
    }

    @Override
    public void register(Context context) {
        // Loading is shown before the request, and either path hides it again.
        view.showLoading();
        // subscribeOn makes MainApi.register's subscription code, which reads ANDROID_ID and
        // writes PreferenceStore, run on an io thread. observeOn moves onNext and onError back to
        // the main thread, so every view callback runs on the UI thread.
        subscriptions.add(api.register(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    // Left empty. MainApi never completes its emitters, so this is not reached on
                    // the paths shown.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // With a Throwable from MainApi, getMessage returns the server's error
                        // string.
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Profile result) {
                        handleProfile(result);
                    }

                    // hideLoading runs before onUserInfo, so the view receives the profile after
                    // its loading state has ended.
                    public void handleProfile(Profile result) {
                        view.hideLoading();
                        view.onUserInfo(result);
                    }
                }));
    }

    @Override
    public void loadAppConfig() {
        // Loading is not shown before this request, but either path still calls hideLoading.
        subscriptions.add(api.fetchConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ConfigResponse result) {
                        handleSettings(result);
                    }

                    public void handleSettings(ConfigResponse result) {
                        view.hideLoading();
                        // Only the view keeps the ConfigResponse; the presenter stores nothing
                        // from it.
                        view.onSettingsLoaded(result);
                    }
                }));
    }

    /**
     * type is final because the success handler reads it later to pick the view callback.
     */
    @Override
    public void loadPoints(Context context, final String type) {
        view.showLoading();
        subscriptions.add(api.fetchPoints(context, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Profile result) {
                        handleProfile(result);
                    }

                    public void handleProfile(Profile result) {
                        view.hideLoading();
                        // A type of "4" goes to onReviewed, and any other value such as "1" goes
                        // to onRewardGranted. type must not be null, or equals throws here after
                        // the request has finished.
                        if(type.equals("4")){
                            view.onReviewed(result);
                        }else {
                            view.onRewardGranted(result);
                        }
                    }
                }));
    }

    @Override
    public void loadReferences(final String code) {
        view.showLoading();
        subscriptions.add(api.fetchReferences(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Profile result) {
                        handleProfile(result);
                    }

                    public void handleProfile(Profile result) {
                        view.hideLoading();
                        // This is the same view callback that loadPoints uses for types other than
                        // "4".
                        view.onRewardGranted(result);
                    }
                }));
    }

    /**
     * id is passed straight through. Unlike in loadPoints, type here does not affect which view
     * callback runs.
     */
    @Override
    public void loadPointsById(String id, final String type) {
        view.showLoading();
        subscriptions.add(api.fetchPointsById(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Profile result) {
                        handleProfile(result);
                    }

                    public void handleProfile(Profile result) {
                        view.hideLoading();
                        view.onPointsUpdated(result);
                    }
                }));
    }

    /**
     * money stays a string all the way into the request; the presenter does no number checks on
     * it.
     */
    @Override
    public void requestPayout(final String email, final String money, final int methodId) {
        view.showLoading();
        subscriptions.add(api.requestPayout(email, money, methodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();

                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Profile result) {
                        handleProfile(result);
                    }

                    public void handleProfile(Profile result) {
                        view.hideLoading();

                        view.onRequestSuccess(result);
                    }
                }));
    }

    /**
     * Sends token through observeResult to /api/purchases and reports a purchase outcome to the
     * view.
     */
    @Override
    public void cache(String token) {
        view.showLoading();
        subscriptions.add(api.observeResult(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ProcessResult result) {
                        handleResult(result);

                    }

                    public void handleResult(ProcessResult result) {
                        view.hideLoading();
                        // Any process value other than 0 counts as success: 1 or 2 calls
                        // onBuyItemSuccess, while 0 only hides loading. result must be non-null,
                        // since getProcess is called on it.
                        if (result.getProcess() != 0)
                            view.onBuyItemSuccess();
                    }
                }));
    }

    /**
     * Calls exchangeRewardPoints, which sends no parameters, and passes the ApiResponse to
     * onItemResult unchanged.
     */
    @Override
    public void loadExchange() {
        view.showLoading();
        subscriptions.add(api.exchangeRewardPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();

                        if (e != null) {
                            view.onNotice(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiResponse result) {
                        handleItem(result);

                    }

                    public void handleItem(ApiResponse result) {
                        view.hideLoading();

                        view.onItemResult(result);
                    }
                }));
    }

    @Override
    public void addClick(String type) {
        // There is no showLoading here, and onError below is empty, so neither this request nor
        // its failure appears on screen.
        subscriptions.add(api.addClick(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProcessResult result) {
                        handleResult(result);

                    }

                    public void handleResult(ProcessResult result) {
                        // This test is stricter than the one in cache: process 1 shows the
                        // message, while 0, 2 or any other value shows nothing.
                        if (result.getProcess() == 1) {
                            view.onDialogMessage(result.getMsg());
                        }
                    }
                }));
    }
}
