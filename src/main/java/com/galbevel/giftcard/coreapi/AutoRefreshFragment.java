/*
 * Base fragment that puts each subclass layout inside a shared frame and runs an optional
 * countdown. onCreateView inflates the frame, binds views and runs the initContent and
 * afterInflate hooks. It then starts the countdown when the stored RunningAuto flag is 1 and an
 * AutoSetting is saved, and when the countdown runs out it calls the subclass's onAutoFinish.
 * onPause and onResume pause and restart the countdown under the same flag, and onDestroy cancels
 * it. Event bus subscriptions share one composite, which is cleared when the view or the fragment
 * is destroyed.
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
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.Logger;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.model.AutoSetting;
import com.galbevel.giftcard.timer.CountDownTimerPausable;
import com.google.firebase.analytics.FirebaseAnalytics;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Abstract fragment to handle all flow of fragment
 */
public abstract class AutoRefreshFragment extends Fragment {

    /**
     * Created lazily by addSubscription and stays null until the first non-null subscription
     * arrives, so each cleanup checks for null first.
     */
    private CompositeSubscription subscriptions;
    /**
     * Non-null means the layout is already inflated, so onCreateView returns it instead of
     * inflating again.
     */
    protected ViewGroup rootView;

    private ViewGroup contentParent;
    protected boolean shouldRefresh = true;
    /**
     * Countdown length in milliseconds, read by startAutoTimer when it builds the timer, so it has
     * to be set before that call.
     */
    long intervalMillis;
    CountDownTimerPausable autoTimer;

  FirebaseAnalytics analytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics = FirebaseAnalytics.getInstance(getActivity());
  }

  /**
   * Logs an analytics event with the given text.
   */
  public void logEvent(String eventName , String strMessage){
    // Any exception is dropped, including the one from a null analytics field when this runs
    // before onCreate, so a failed log never reaches the caller.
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
        // When rootView is null, this first call inflates the layout and stores it, so the second
        // check below returns that same view and nothing is inflated twice.
        ButterKnife.bind(this, rootView != null ? rootView : inflateLayout(inflater, container));
        // Subscribed again on each view creation because onDestroyView clears the composite.
        addSubscription(createObservable());
        return rootView != null ? rootView : inflateLayout(inflater, container);
    }

    private View inflateLayout(final LayoutInflater inflater, final ViewGroup container) {
        rootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        contentParent = (ViewGroup) rootView.findViewById(R.id.fragmentViewParent);
        contentParent.addView(inflater.inflate(getContentLayoutId(), container, false));
        ButterKnife.bind(this, rootView);
        initContent();
        afterInflate();
        // Runs only on a fresh inflate, so a view that is reused does not start a second
        // countdown.
        startAutoIfRunning();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initContent() {
        setHasOptionsMenu(true);
    }
  protected void afterInflate() {

  }

  // Starts the countdown when auto mode is switched on in the preferences
  private void startAutoIfRunning() {
    if(PreferenceStore.getInt("RunningAuto", 0) == 1){
      AutoSetting autoSetting = JsonStore.getInstance().loadObject("Auto", AutoSetting.class);
      // interval is taken as milliseconds. For example, 5000 gives about five 1000 ms ticks and
      // then onAutoFinish after 5 seconds. Nothing starts while no AutoSetting is saved.
      if(autoSetting != null){
        setIntervalMillis(autoSetting.interval);
        startAutoTimer();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(subscriptions != null) {
      subscriptions.clear();
    }

    if(autoTimer !=null){
      autoTimer.cancel();
    }

  }

    @Override
    public void onDestroyView() {
        Logger.debug("Lifecycle " + getClass().getSimpleName());

        // Clearing rootView makes the next onCreateView inflate afresh and start the countdown
        // again if auto mode is on. The view's subscription ends with it; onCreateView adds it
        // again.
        if(subscriptions != null) {
          subscriptions.clear();
        }
        contentParent = null;
        rootView = null;
        super.onDestroyView();
    }

    protected Subscription createObservable() {
         return EventBus.getInstance()
          .toObservable()
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
              if(o instanceof AutoSetting){

              }

            }
          })
            .subscribe(EventBus.defaultSubscriber());
    }

    protected abstract int getContentLayoutId();


    /**
     * A null subscription is ignored; any other joins the composite, so a single clear ends them
     * all.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    public void setIntervalMillis(final long intervalMillis){
      this.intervalMillis = intervalMillis;

    }

    public abstract void onAutoFinish();

    /**
     * Each call builds a new timer with 1000 ms ticks and replaces the reference, so later pause
     * and resume calls act only on the newest timer.
     */
    public void startAutoTimer(){
      autoTimer = new CountDownTimerPausable(intervalMillis, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
          System.out.println("time :" + millisUntilFinished);
        }

        @Override
        public void onFinish() {
          onAutoFinish();

        }
      };
      autoTimer.start();


    }

  /**
   * Needs autoTimer to exist; onPause checks for it before calling.
   */
  public void stopAutoTimer(){
    autoTimer.pause();


  }

  /**
   * Needs autoTimer to exist; onResume checks for it and for the RunningAuto flag first.
   */
  public void resumeAutoTimer(){
    autoTimer.start();


  }

  //=========== Fragment Lifecycle ==================
  @Override
  public void onResume() {
    super.onResume();
    // A flag of 0, or no stored value since the default is 0, leaves the timer untouched.
    if(PreferenceStore.getInt("RunningAuto", 0) == 1){
      if(autoTimer != null) {
        resumeAutoTimer();
      }
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    if(PreferenceStore.getInt("RunningAuto", 0) == 1 && autoTimer != null){
      stopAutoTimer();
    }
  }

}
