/*
 * Base activity that runs a fixed setup in onCreate: it hides the title bar, creates the analytics
 * client, passes the saved state to restoreState, sets the subclass layout, binds its views,
 * subscribes to the event bus on the main thread and then calls initViews. Subscriptions are
 * gathered in one composite and unsubscribed in onDestroy.
 */
package com.galbevel.giftcard.coreapi;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;

import butterknife.ButterKnife;

import com.galbevel.giftcard.coreapi.util.EventBus;
import com.google.firebase.analytics.FirebaseAnalytics;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base activity: sets the layout, binds the views and collects the event bus subscriptions.
 */
public abstract class BaseActivity extends ActionBarActivity {

  private CompositeSubscription subscriptions;
  long timestamp;
  boolean enabled = true;
  boolean loading = false;

  private FirebaseAnalytics analytics;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this call stays ahead of
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    // Firebase Analytics
    analytics = FirebaseAnalytics.getInstance(this);
    // savedInstanceState is null on a first launch, so overrides must accept null.
    restoreState(savedInstanceState);
    getIntent();
    setContentView(getLayoutId());
    // Binding needs the layout to be in place, and initViews runs after binding so the bound
    // fields are already filled.
    ButterKnife.bind(this);
    addSubscription(createSubscription());
    initViews();
  }

  /**
   * Logs an analytics event with the given text.
   */
  public void logEvent(String eventName , String strMessage){
    // Exceptions are dropped, so a failed log never reaches the caller.
    try {
      Bundle bundle = new Bundle();
      bundle.putString("Full_Text", strMessage);
      analytics.logEvent(eventName, bundle);
    } catch (Exception ex) { }
  }

  public void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  protected void restoreState(final Bundle savedInstanceState) {
  }

  protected Subscription createSubscription() {
    return EventBus.getInstance().toObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(new Action1<Object>() {
        @Override
        public void call(final Object o) {

        }
      })
      .subscribe(EventBus.defaultSubscriber());
  }

  protected void addSubscription(final Subscription subscription) {
    if (subscription != null) {
      if (subscriptions == null) {
        subscriptions = new CompositeSubscription();
      }
      subscriptions.add(subscription);
    }
  }

  @Override
  protected void onPause() {

    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (subscriptions != null) {
      // Unlike clear, unsubscribe leaves the composite unusable: anything added to it later is
      // unsubscribed at once.
      subscriptions.unsubscribe();
    }
  }

  public abstract int getLayoutId();

  public abstract void initViews();
}
