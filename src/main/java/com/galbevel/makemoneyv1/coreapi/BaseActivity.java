/*
 * Base screen that hides the title bar, inflates the subclass layout, binds views and keeps every
 * Rx subscription it is given in one composite, which is cleared on destroy. onCreate fixes the
 * order: initState, setContentView with getLayoutId, view binding, loadInitialData, then
 * initViews, so subclasses can rely on bound views in initViews.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import butterknife.ButterKnife;

import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseActivity extends ActionBarActivity {

    private CompositeSubscription subscriptions;
    boolean active = true;
    long startTime;
    boolean paused = false;

    private FirebaseAnalytics analytics;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        initState(savedInstanceState);
        getIntent();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        addSubscription(loadInitialData());
        initViews();
    }

    public void logEvent(String key, String message) {
        // Any exception while building or sending the event is dropped, so a logging failure never
        // reaches the caller.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Full_Text", message);
            analytics.logEvent(key, bundle);
        }
        catch (Exception e) {

        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    protected void initState(Bundle savedInstanceState) {
    }

    protected Subscription loadInitialData() {
        // By default this subscribes to the event bus on the main thread with a handler that acts
        // on no event; subclasses may return their own subscription or null.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Object>() {
            @Override public void call(Object event) {
            }
        }).subscribe(EventBus.defaultSubscriber());
    }

    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            // The composite is created lazily on the first non-null subscription; a null
            // subscription is ignored.
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();


    @Override protected void onPause() {
        super.onPause();

    }

    @Override protected void onStop() {
        super.onStop();

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            // unsubscribe from events
            subscriptions.clear();
        }
    }

}
