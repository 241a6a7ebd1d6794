/*
 * Runs a ten-slot prize wheel. Tapping the wheel picks a random slot and rotates the image forward
 * for four seconds. The wheel then either awards points through MainActivity.rewardManager or
 * shows a notification. The points label starts from the stored "Point" preference and is
 * refreshed whenever a CounterHolder arrives on the event bus. isSpinning blocks new spins and
 * back navigation until the animation-end callback clears it.
 */
package com.galbevel.makemoneyv1.fragment.wheel;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;

import java.util.Random;

public class WheelLuckyFragment extends BaseFragment {
    private static final int ANIMATION_DURATION_MS = 4000;
    @BindView(R.id.photoWheel)
    ImageView photoWheel;
    @BindView(R.id.numner_money_rewards_id)
    TextView numnerMoneyRewardsId;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    /**
     * Set at the start of spin() and cleared only in onAnimationEnd; while it is set, taps on the
     * wheel and the back button do nothing.
     */
    boolean isSpinning = false;
    int currentSlot = 0;
    int previousSlot = 0;
    /**
     * Indexed by currentSlot - 1. A value of 0 means a random bonus taken from the first nine
     * entries, 5 means no points, and any other value is awarded as points.
     */
    int[] prizes = {1, 2, 3, 4, 3, 5, 6, 7, 3, 0};

    int rotation = 0;
    /**
     * Seven full turns, added on every spin so the wheel always turns several times before
     * landing.
     */
    int fullSpinDegrees = 2520;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wheel_lucky;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupBannerAd();
        numnerMoneyRewardsId.setText(Preferences.getString("Point", ""));
    }

    @Override
    protected Subscription getDataObservable() {
        // Observed on the main thread because the handler writes to a TextView; events other than
        // CounterHolder are ignored.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof CounterHolder) {
                    numnerMoneyRewardsId.setText(((CounterHolder) o).getValue() + "");
                }
            }
        }).subscribe(EventBus.defaultSubscriber());
    }

    @OnClick(R.id.photoWheel)
    void photoWheel() {
        if (!isSpinning) {
            spin();
        }
    }

    public void spin() {
        isSpinning = true;
        previousSlot = currentSlot;
        // nextInt(10) + 1 gives 1 to 10, so currentSlot - 1 always indexes one of the ten prizes;
        // currentSlot starts at 0, so the first offset is measured from slot 0.
        currentSlot = new Random().nextInt(10) + 1;
        System.out.println("i--->" + currentSlot);

        // Full turns plus the offset from the previous slot to the new one (36 degrees per slot)
        rotation += fullSpinDegrees + currentSlot * 36
                - previousSlot * 36;

        // rotation is cumulative and absolute. From slot 3 to slot 7 it grows by 2520 + 252 - 108
        // = 2664, and even the largest backward offset of -324 leaves it growing, so the wheel
        // always turns forward.
        photoWheel.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION_MS)
                .rotation(rotation)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // If the activity is gone, only the spin lock is released and no reward is
                        // given.
                        if (!MainActivity.alive) {
                            isSpinning = false;
                        } else {
                            // Slot 10 holds 0. nextInt(9) picks indexes 0 to 8, never the final 0
                            // itself, and a 5 drawn here is awarded as points instead of showing
                            // the notification.
                            if (prizes[currentSlot - 1] == 0) {
                                int i = new Random().nextInt(9);
                                MainActivity.rewardManager.loadPointsById("" + prizes[i], "8");
                            } else if (prizes[currentSlot - 1] == 5) {
                                new NotificationFragment().show(getFragmentManager(), "Oh well. Better luck next time.");
                            } else {
                                MainActivity.rewardManager.loadPointsById("" + prizes[currentSlot - 1], "8");
                            }
                            isSpinning = false;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
    }

    @OnClick(R.id.img_back_reward_id)
    public void onViewClicked() {
        if (!isSpinning) {
            Navigator.goBack(getActivity());
        }
    }

    private void setupBannerAd() {
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardManager);
    }
}
