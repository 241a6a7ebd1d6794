/*
 * Wraps the subclass layout in a shared frame, subscribes to the event bus for each built view and
 * drives a pausable countdown that ends in onTimerFinished. Auto-run mode means the int preference
 * RunningAuto equals 1. In that mode a newly built view restarts the timer from the AutoRunConfig
 * saved under Auto, onPause pauses it and onResume starts it again. Subscriptions are cleared in
 * onDestroyView and onDestroy, while the timer is cancelled only in onDestroy.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import butterknife.ButterKnife;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Logger;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.model.AutoRunConfig;
import com.galbevel.makemoneyv1.timer.CountDownTimerPausable;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class TimedFragment extends Fragment{

    /**
     * Kept across view requests until onDestroyView clears it. A non-null value means createView is skipped.
     */
    protected ViewGroup contentView;

    private ViewGroup fragmentContainer;
    private CompositeSubscription subscriptions;
    /**
     * Set in onCreate; if logEvent runs earlier, the resulting exception is swallowed.
     */
    FirebaseAnalytics analytics;
    protected boolean keepAlive = true;
    CountDownTimerPausable countDownTimer;
    /**
     * Holds the duration handed to the next startTimer call; it defaults to 0 and is set from
     * config.duration on auto-run resume.
     */
    long remainingTime;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());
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

    @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no contentView, this branch runs createView, which sets contentView, so the return
        // below gives back the same view rather than building another.
        ButterKnife.bind(this, contentView != null ? contentView : createView(inflater, container));
        // Each call adds a fresh subscription, and onDestroyView clears them when that view goes
        // away.
        addSubscription(getDataObservable());
        return contentView != null ? contentView : createView(inflater, container);
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        contentView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        fragmentContainer = (ViewGroup) contentView.findViewById(R.id.fragmentViewParent);
        fragmentContainer.addView(inflater.inflate(getLayoutId(), container, false));
        ButterKnife.bind(this, contentView);
        initViews();
        afterViewInflated();
        // Runs last so that initViews and afterViewInflated have set up the views before the timer
        // can start and tick.
        resumeAutoRunIfNeeded();
        return contentView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    protected void initViews() {
        setHasOptionsMenu(true);
    }

    protected void afterViewInflated() {
    }

    /**
     * Resumes only when RunningAuto is 1 and a config is saved. It restarts from the saved
     * config's full duration, not from any time already elapsed.
     */
    private void resumeAutoRunIfNeeded() {
        if (Preferences.getInt("RunningAuto", 0) == 1) {
           AutoRunConfig config = JsonHelper.getInstance().loadObject("Auto", AutoRunConfig.class);
            if (config != null) {
                setRemainingTime(config.duration);
                startTimer();
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            // unsubscribe from events
            subscriptions.clear();
        }
        if (countDownTimer != null) {
            // The timer outlives view teardown and is stopped only here.
            countDownTimer.cancel();
        }
    }

    @Override public void onDestroyView() {
        Logger.d("Lifecycle " + getClass().getSimpleName());
        // The view's subscription ends with it; the next view build adds it again.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        fragmentContainer = null;
        contentView = null;
        super.onDestroyView();
    }

    protected Subscription getDataObservable() {
        // Events arrive on the main thread through the bus's default subscriber.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Object>() {
            @Override public void call(Object event) {

                if(event instanceof AutoRunConfig){

                }

            }
        }).subscribe(EventBus.defaultSubscriber());
    }

    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    public abstract void onTimerFinished();

    public void setRemainingTime(long remainingTime){
       this.remainingTime = remainingTime;
    }

    public void startTimer(){
        // Uses remainingTime as it stands, so call setRemainingTime first; each call builds a new
        // timer and replaces the reference held in countDownTimer.
        countDownTimer = new CountDownTimerPausable(remainingTime, 1000) {
            @Override
            public void onTick(long time) {
                // Prints the value the timer passes in on each tick, which comes every 1000.
                System.out.println("time :" + time);

            }

            @Override
            public void onFinish() {
                onTimerFinished();
            }
        };
        countDownTimer.start();
    }

    public void pauseTimer(){
        // Requires a timer from startTimer; with none, countDownTimer is null and this throws.
        countDownTimer.pause();

    }

    public void resumeTimer(){
        // Calls start on the same timer object instead of building a new one, so whatever pause
        // kept on that object is reused.
        countDownTimer.start();
    }

    @Override public void onResume() {
        super.onResume();
        // Nothing happens outside auto-run mode or before any timer was started.
        if(Preferences.getInt("RunningAuto",0) == 1){
            if(countDownTimer!=null) {
                resumeTimer();
            }
        }
    }

    /**
     * Pauses in auto-run mode, and only when a timer exists.
     */
    @Override public void onPause() {
        super.onPause();
        if(Preferences.getInt("RunningAuto",0) == 1){
            if(countDownTimer!=null) {
                pauseTimer();
            }
        }
    }

    protected abstract int getLayoutId();
}
