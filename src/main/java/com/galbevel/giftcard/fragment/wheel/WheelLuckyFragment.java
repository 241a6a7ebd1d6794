/*
 * Shows a prize wheel. Tapping the image spins it to a random one of ten slots with a four-second
 * decelerating animation, and when it stops, the slot's value decides the outcome. Most values are
 * passed to MainActivity.rewardedAdManager as points, value 5 shows a consolation dialog, and
 * value 0 is replaced by the value of a random one of the first nine slots. The spinning flag
 * blocks new spins and the back button while the wheel turns. An EventBus subscription keeps the
 * points counter text up to date.
 */
package com.galbevel.giftcard.fragment.wheel;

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
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;
import com.galbevel.giftcard.model.CounterHolder;

import java.util.Random;

public class WheelLuckyFragment extends BaseFragment {

    private static final int SPIN_DURATION_MS = 4000;
    @BindView(R.id.photoWheel)
    ImageView photoWheel;
    @BindView(R.id.numner_money_rewards_id)
    TextView numnerMoneyRewardsId;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    /**
     * True from the start of spin until the animation ends; both click handlers check it.
     */
    boolean spinning = false;
    /**
     * Slot number from 1 to 10. It is 0 only before the first spin, when the wheel is at its
     * starting angle.
     */
    int currentSlot = 0;
    int previousSlot = 0;
    /**
     * Values by slot, indexed by slot minus one. Slot 6 holds 5, the no-prize value, and slot 10
     * holds 0, the random-prize case.
     */
    int[] slotValues = {1, 2, 3, 4, 3, 5, 6, 7, 3, 0};
    /**
     * The absolute target angle. It only grows, because the animator's rotation sets an absolute
     * angle rather than adding to the current one.
     */
    int rotationDegrees = 0;
    /**
     * 2520 is seven full turns, so it adds spin without changing where the wheel stops.
     */
    int baseSpinDegrees = 2520;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wheel_lucky;
    }

    @Override
    protected void initContent() {
        super.initContent();

        loadBannerAd();

        // Starts from the stored "Point" string, or an empty text if none is saved.
        numnerMoneyRewardsId.setText(PreferenceStore.getString("Point", ""));

    }

    @Override
    protected Subscription createObservable() {
        return EventBus.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object data) {
                        // Other event types on the bus are ignored here.
                        if (data instanceof CounterHolder) {
                            numnerMoneyRewardsId.setText("" + ((CounterHolder) data).getValue());
                        }
                    }
                })
                .subscribe(EventBus.defaultSubscriber());
    }

    @OnClick(R.id.photoWheel)
    void photoWheel() {
        if (!spinning) {
            spin();
        }
    }

    public void spin() {
        spinning = true;
        previousSlot = currentSlot;
        // nextInt(10) + 1 gives 1 to 10, which maps to slotValues indices 0 to 9 after subtracting
        // one below.
        currentSlot = (new Random().nextInt(10) + 1);
        System.out.println("i--->" + currentSlot);
        // Each slot spans 36 degrees of the wheel
        rotationDegrees += (baseSpinDegrees + (currentSlot) * 36 - (previousSlot) * 36);
        // Example: going from slot 3 to slot 7 adds 2520 + 252 - 108 = 2664 degrees. Since 2520 is
        // a multiple of 360, the wheel always comes to rest at currentSlot × 36 degrees, modulo
        // 360, from its start.
        photoWheel.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(SPIN_DURATION_MS)
                .rotation(rotationDegrees)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // If MainActivity is not active, no reward or dialog is shown, but the
                        // flag is still cleared so the wheel can spin again.
                        if (!MainActivity.active) {
                            spinning = false;
                            return;
                        }

                        if (slotValues[currentSlot - 1] == 0) {
                            // Picks an index from 0 to 8, so the 0 in the last slot is never chosen
                            // here.
                            int i = new Random().nextInt(9);
                            MainActivity.rewardedAdManager.loadPointsById("" + slotValues[i], "8");
                        } else if (slotValues[currentSlot - 1] == 5) {
                            // Value 5 gives no points, only this dialog.
                            new NotificationDialogFragment().show(getFragmentManager(), "Oh well. Better luck next time.");
                        } else {
                            // The slot value is passed as a decimal string; for example, slot 2
                            // sends "2".
                            MainActivity.rewardedAdManager.loadPointsById("" + slotValues[currentSlot - 1], "8");
                        }
                        // Cleared only after the outcome has been dispatched, so neither click
                        // handler acts until then.
                        spinning = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    @OnClick(R.id.img_back_reward_id)
    public void onViewClicked() {
        // Back navigation is blocked while spinning, in the same way as a new spin.
        if (!spinning) {
            FragmentNavigator.goBack(getActivity());
        }
    }


    private void loadBannerAd() {
        // Uses the same rewardedAdManager that receives the spin rewards.
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardedAdManager);
    }
}
