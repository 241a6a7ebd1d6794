/*
 * Wraps the subclass layout inside a shared frame layout, binds views to it and gathers Rx
 * subscriptions in one composite. The frame is built once per view lifetime in createView, which
 * then calls setupViews and afterViewInflated. onViewCreated adds the subclass data subscription,
 * and onDestroyView clears both the view references and the subscriptions so the next view starts
 * over.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import butterknife.ButterKnife;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseFragment extends Fragment{

    protected ViewGroup baseView;

    private ViewGroup fragmentContainer;
    private CompositeSubscription subscriptions;
    private FirebaseAnalytics analytics;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    public void logEvent(String key, String message) {
        // Failures while logging are swallowed, including a call made before onCreate has set
        // analytics.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Full_Text", message);
            analytics.logEvent(key, bundle);
        }
        catch (Exception e) {

        }
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When baseView is null, this first branch builds the view and sets baseView, so the
        // return below hands back that same view instead of building a second one.
        ButterKnife.bind(this, baseView != null ? baseView : createView(inflater, container));
        return baseView != null ? baseView : createView(inflater, container);
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        baseView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        fragmentContainer = (ViewGroup) baseView.findViewById(R.id.fragmentViewParent);
        // The subclass layout goes inside fragmentViewParent of the shared frame; setupViews and
        // afterViewInflated run after binding so bound fields are ready.
        fragmentContainer.addView(inflater.inflate(getLayoutId(), container, false));
        ButterKnife.bind(this, baseView);
        setupViews();
        afterViewInflated();
        return baseView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSubscription(getDataObservable());
    }

    protected void setupViews() {
        // By default this enables the options menu, and overrides that skip super lose it.
        setHasOptionsMenu(true);
    }

    protected void afterViewInflated() {

    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null){
           // unsubscribe from events
            subscriptions.clear();
        }

    }

    /**
     * Clears the view references, so the next view request rebuilds through createView, and ends
     * the view's subscriptions, which the next view adds again.
     */
    @Override public void onDestroyView() {
        Logger.d("Lifecycle " + getClass().getSimpleName());
        if (subscriptions != null){
            subscriptions.clear();
        }
        fragmentContainer = null;
        baseView = null;
        super.onDestroyView();
    }

    protected Subscription getDataObservable() {
        // The default adds no subscription, since addSubscription ignores null.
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
