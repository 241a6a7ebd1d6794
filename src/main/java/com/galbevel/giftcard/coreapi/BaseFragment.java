/*
 * Base fragment that puts each subclass layout inside a shared frame and keeps the inflated view
 * until onDestroyView. onCreateView inflates the frame, places the subclass content in its
 * fragmentViewParent container, binds views and runs the initContent and afterInflate hooks.
 * onViewCreated then adds whatever subscription createObservable returns. Subscriptions sit in one
 * composite, which is cleared when the view is destroyed and again when the fragment is destroyed.
 */
package com.galbevel.giftcard.coreapi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Abstract fragment to handle all flow of fragment
 */
public abstract class BaseFragment extends Fragment {

    private CompositeSubscription subscriptions;
    protected ViewGroup rootView;

  private ViewGroup contentParent;

    private FirebaseAnalytics analytics;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics = FirebaseAnalytics.getInstance(getActivity());

  }

  /**
   * Logs an analytics event with the given text.
   */
  public void logEvent(String eventName , String strMessage){
    // Exceptions are dropped, including the one from a null analytics field before onCreate, so a
    // failed log never reaches the caller.
    try {
      Bundle bundle = new Bundle();
      bundle.putString("Full_Text", strMessage);
      analytics.logEvent(eventName, bundle);
    } catch (Exception ex) { }
  }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With rootView null, this first call inflates the layout and stores it, so the return
        // below reuses that view and nothing is inflated twice.
        ButterKnife.bind(this, rootView != null ? rootView : inflateLayout(inflater, container));
        return rootView != null ? rootView : inflateLayout(inflater, container);
    }

    private View inflateLayout(final LayoutInflater inflater, final ViewGroup container) {
        rootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        contentParent = (ViewGroup) rootView.findViewById(R.id.fragmentViewParent);
        // The outer container supplies layout params only; the content is attached to the frame's
        // own container instead.
        contentParent.addView(inflater.inflate(getContentLayoutId(), container, false));
        ButterKnife.bind(this, rootView);
        initContent();
        afterInflate();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here, once the view exists, and again for each new view because onDestroyView
        // clears the composite.
        addSubscription(createObservable());
    }

    /**
     * Turns on the options menu; an override that skips super loses it.
     */
    protected void initContent() {
        setHasOptionsMenu(true);
    }
  protected void afterInflate() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(subscriptions != null) {
      subscriptions.clear();
    }
  }

    @Override
    public void onDestroyView() {
        Logger.debug("Lifecycle " + getClass().getSimpleName());

        // Clearing rootView makes the next onCreateView inflate a new layout instead of reusing
        // the old one. The view's subscriptions end with it; onViewCreated adds them again.
        if(subscriptions != null) {
          subscriptions.clear();
        }
        contentParent = null;
        rootView = null;
        super.onDestroyView();
    }

    protected Subscription createObservable() {
        // Returns null by default, which addSubscription ignores; subclasses override it to add a
        // subscription.
        return null;
    }

    protected abstract int getContentLayoutId();


    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

}
