package com.galbevel.makemoneyv1.coreapi;

import android.os.Bundle;
import android.support.annotation.ac;
import android.support.v4.app.ab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import butterknife.ButterKnife;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseFragment extends ab{

    protected ViewGroup baseView;

    private ViewGroup fragmentContainer;
    private CompositeSubscription subscriptions;
    private FirebaseAnalytics analytics;

    @Override public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(s());
    }

    public void logEvent(String key, String message) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Full_Text", message);
            analytics.logEvent(key, bundle);
        }
        catch (Exception e) {

        }
    }

    /**
     * createView assigns baseView, so the second conditional returns that same view rather than
     * inflating again. When baseView survives, it is reused without rebuilding.
     */
    @Override @ac public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);
        ButterKnife.a(this, baseView != null ? baseView : createView(inflater, container));
        return baseView != null ? baseView : createView(inflater, container);
    }

    /**
     * Wraps the subclass layout in base_fragment's fragmentViewParent. Binding runs after the
     * child is added so its views resolve. setupViews and afterViewInflated run only when the view
     * is built, not when it is reused.
     */
    private View createView(LayoutInflater inflater, ViewGroup container) {
        baseView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        fragmentContainer = (ViewGroup) baseView.findViewById(R.id.fragmentViewParent);
        fragmentContainer.addView(inflater.inflate(getLayoutId(), container, false));
        ButterKnife.a(this, baseView);
        setupViews();
        afterViewInflated();
        return baseView;
    }

    @Override public void a(View view, @ac Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        addSubscription(getDataObservable());
    }

    protected void setupViews() {
        f(true);
    }

    protected void afterViewInflated() {

    }

    /**
     * Disposes every subscription added so far. The container itself is kept and reused.
     */
    @Override public void j() {
        super.j();
        if (subscriptions != null){
           // unsubscribe from events
            subscriptions.clear();
        }

    }

    /**
     * Clears the view references, so the next view request rebuilds through createView, and ends
     * the view's subscriptions, which the next view adds again.
     */
    @Override public void O() {
        Logger.d("Lifecycle " + getClass().getSimpleName());
        if (subscriptions != null){
            subscriptions.clear();
        }
        fragmentContainer = null;
        baseView = null;
        super.O();
    }

    /**
     * Returns null by default, which addSubscription ignores. Override it to subscribe whenever
     * the view is created.
     */
    protected Subscription getDataObservable() {
        return null;
    }

    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    protected abstract int getLayoutId();
}
