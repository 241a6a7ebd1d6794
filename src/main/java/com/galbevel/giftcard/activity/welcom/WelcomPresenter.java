/*
 * Runs device registration for the welcome screen and reports back to its view. attach stores the
 * view and creates a RemoteRegisterSource. register shows progress and subscribes to the source's
 * Observable, with the request on an io thread and the callbacks on the main thread, then hides
 * progress and reports success or failure. The current Subscription is the shared state, and both
 * register and detach end it.
 */
package com.galbevel.giftcard.activity.welcom;

import android.content.Context;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.model.Profile;

public class WelcomPresenter implements WelcomContract.Presenter {
    WelcomContract.View view;
    Subscription subscription;
    RegisterSource source;

    /**
     * After detach, a pending request is unsubscribed, so its result never reaches the now-null
     * view.
     */
    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void attach(WelcomContract.View view) {
        this.view = view;
        source = new RemoteRegisterSource();
    }

    @Override
    public void register(Context context) {
        // attach must be called first, since view and source are null until then. Each call
        // ends the earlier request's subscription, so only the latest one reports back.
        view.showProgress();
        if (subscription != null)
            subscription.unsubscribe();
        subscription = source.register(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Profile>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes hide progress before reporting, so the dialog is closed
                        // before the view navigates away.
                        view.hideProgress();
                        view.onRegisterFail();
                    }

                    @Override
                    public void onNext(Profile profile) {
                        view.hideProgress();
                        view.onRegisterSuccess(profile);
                    }
                });
    }
}
