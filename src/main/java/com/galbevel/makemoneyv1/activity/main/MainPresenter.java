/*
 * Drives the main screen by turning each view request into one call on MainDataSource and routing
 * the outcome back to MainContract.MainView. Most methods follow the same path: show loading,
 * subscribe to the repository observable on the io scheduler, observe on the Android main thread,
 * then hide loading and call one view method on success, or showError with the throwable's message
 * on failure. attach must run before any load method because it sets both view and repository.
 * Every subscription goes into one CompositeSubscription so that dispose can cancel all pending
 * work at once.
 */
package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.Profile;

public class MainPresenter implements MainContract.Presenter {

    /**
     * Set by attach and nulled by dispose; every callback below dereferences it, so no callback
     * may run after dispose.
     */
    MainContract.MainView view;
    /**
     * Assigned only in attach, so calling any load method before attach dereferences null.
     */
    MainDataSource repository;
    /**
     * Collects every request subscription made by this presenter so they can be cancelled
     * together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void dispose() {
        if (view != null)
            view = null;
        // clear unsubscribes each stored subscription and empties the set, so results still in
        // flight are dropped instead of reaching the nulled view; unlike unsubscribe, it leaves
        // the set usable for adds after a later attach.
        subscriptions.clear();
    }

    @Override
    public void attach(MainContract.MainView view) {
        this.view = view;
        // Each attach replaces the data source with a new MainRemoteSource, which has no fields,
        // so nothing carries over from an earlier attach.
        repository = new MainRemoteSource();
    }

    @Override
    public void register(Context context) {
        // Loading is shown before subscribing, and both onNext and onError hide it; the indicator
        // stays balanced because the source emits exactly one of the two.
        view.showLoading();
        subscriptions.add(repository
                .register(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onNext(Profile userProfile) {
                        handleProfile(userProfile);
                    }

                    // The remote source never signals completion, so this stays empty and all UI
                    // work happens in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Loading is hidden even when the throwable is null; otherwise the message
                        // shown is the response text that the remote source wrapped into the
                        // Throwable.
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleProfile(Profile userProfile) {
                        view.hideLoading();
                        view.showUserProfile(userProfile);
                    }
                }));
    }

    @Override
    public void loadAppConfig() {
        // No loading is shown for the config request, yet both callbacks still call hideLoading.
        subscriptions.add(repository
                .fetchConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigResponse>() {
                    @Override
                    public void onNext(ConfigResponse appConfig) {
                        handleConfig(appConfig);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleConfig(ConfigResponse appConfig) {
                        view.hideLoading();
                        // The config is handed to the view to store; this presenter keeps no copy
                        // of it.
                        view.saveAppConfig(appConfig);
                    }
                }));
    }

    @Override
    public void loadPoints(final Context context, final String type) {
        view.showLoading();
        subscriptions.add(repository
                .fetchPoints(context, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onNext(Profile userProfile) {
                        handleProfile(userProfile);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleProfile(Profile userProfile) {
                        view.hideLoading();
                        // type must be non-null, since equals is called on it. The value "4"
                        // routes the profile to showRatingIncrease; any other value, for example
                        // "1", goes to showRewardPoints.
                        if (type.equals("4"))
                            view.showRatingIncrease(userProfile);
                        else view.showRewardPoints(userProfile);
                    }
                }));
    }

    @Override
    public void loadReferences(String code) {
        view.showLoading();
        subscriptions.add(repository
                .fetchReferences(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onNext(Profile userProfile) {
                        handleProfile(userProfile);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleProfile(Profile userProfile) {
                        view.hideLoading();
                        // A references result uses showRewardPoints, the same view method that
                        // loadPoints uses for every type other than "4".
                        view.showRewardPoints(userProfile);
                    }
                }));
    }

    @Override
    public void requestPayout(String email, String money, int methodId) {
        view.showLoading();
        subscriptions.add(repository
                .requestPayout(email, money, methodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onNext(Profile userProfile) {
                        handleProfile(userProfile);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleProfile(Profile userProfile) {
                        view.hideLoading();
                        // A successful payout request hands the returned profile to
                        // showRequestSuccess.
                        view.showRequestSuccess(userProfile);
                    }
                }));
    }

    @Override
    public void loadPointsById(String id, String type) {
        view.showLoading();
        subscriptions.add(repository
                .fetchPointsById(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onNext(Profile userProfile) {
                        handleProfile(userProfile);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleProfile(Profile userProfile) {
                        view.hideLoading();
                        // Points loaded by id always go to showPointIncrease, whatever the type
                        // value.
                        view.showPointIncrease(userProfile);
                    }
                }));
    }

    @Override
    public void loadPurchase(String token) {
        view.showLoading();
        subscriptions.add(repository
                .fetchPurchase(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessResult>() {
                    @Override
                    public void onNext(ProcessResult processResult) {
                        handleResult(processResult);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleResult(ProcessResult processResult) {
                        view.hideLoading();
                        // Only a non-zero process value counts as a purchase success. Zero hides
                        // loading and shows nothing at all, not even an error.
                        if (processResult.getProcess() != 0)
                            view.showBuySuccess();
                    }
                }));
    }

    @Override
    public void loadExchange() {
        view.showLoading();
        subscriptions.add(repository
                .exchangeRewardPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse serverResponse) {
                        handleExchange(serverResponse);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e != null)
                            view.showError(e.getMessage());
                    }

                    public void handleExchange(ApiResponse serverResponse) {
                        view.hideLoading();
                        view.showServerResponse(serverResponse);
                    }
                }));
    }

    @Override
    public void addClick(String type) {
        subscriptions.add(repository
                .addClick(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessResult>() {
                    @Override
                    public void onNext(ProcessResult processResult) {
                        handleResult(processResult);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void handleResult(ProcessResult processResult) {
                        // A process value of 1 makes getMsg appear through showError; any other
                        // value, including 0, shows nothing.
                        if (processResult.getProcess() == 1)
                            view.showError(processResult.getMsg());
                    }
                }));
    }
}
