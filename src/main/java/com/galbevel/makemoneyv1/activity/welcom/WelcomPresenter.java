/*
 * Connects a WelcomView to a RegisterDataSource. attachView stores the view and creates a new
 * RegisterRemoteDataSource, so it must be called before register. register shows loading, runs the
 * request on the io scheduler and delivers results on the Android main thread. There it hides
 * loading and reports success or error to the view. detach drops the view and unsubscribes.
 */
package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.model.Profile;

public class WelcomPresenter  implements WelcomContract.Presenter {
    WelcomContract.WelcomView view;
    RegisterDataSource repository;
    Subscription subscription;

    @Override
    public void detach() {
        if(view !=null){
            view = null;
        }
        if(subscription !=null){
            // Unsubscribing stops a pending result from reaching a view that has gone away.
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(WelcomContract.WelcomView view) {
        this.view = view;
        repository = new RegisterRemoteDataSource();
    }

    @Override
    public void register(Context context) {
        view.showLoading();
        // Only the latest subscription is kept; a second register call ends the first.
        if(subscription !=null){
            subscription.unsubscribe();
        }
        subscription =repository.register(context).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check covers results that arrive after detach has cleared the
                        // view.
                        if (view != null) {
                            view.hideLoading();
                            view.onRegisterError();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer gets an Object; the cast holds because the source emits
                        // Profile.
                        onRegistered((Profile)o);
                    }

                    public void onRegistered(Profile object) {
                        view.hideLoading();
                        view.onRegisterSuccess(object);
                    }

                });

    }
}
