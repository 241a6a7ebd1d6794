/*
 * Binds a DailyCheckInFragment's recycler view, reward-count text and banner container to views
 * from its layout, and routes taps on the back image to onViewClicked. The unbinder holds the back
 * view itself so that unbind can remove its click listener before dropping it. unbind clears every
 * field it set, and throws if it is called a second time.
 */
package com.galbevel.giftcard.fragment.daily;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class DailyCheckInFragment$$ViewBinder<T extends DailyCheckInFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new DailyCheckInUnbinder<T>(target, finder, source);
    }

    protected static class DailyCheckInUnbinder<T extends DailyCheckInFragment> implements Unbinder {
        protected T target;
        /**
         * Kept only so that unbind can detach its listener; the fragment has no field for this
         * view.
         */
        private View backRewardButton;

        protected DailyCheckInUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.recyclerViewReward = finder.findRequiredViewAsType(source, R.id.recyclerViewRewardId, "field 'recyclerViewReward'", RecyclerView.class);
            target.numnerMoneyRewardsId = finder.findRequiredViewAsType(source, R.id.numner_money_rewards_id, "field 'numnerMoneyRewardsId'", TextView.class);
            target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
            backRewardButton = finder.findRequiredView(source, R.id.img_back_reward_id, "method 'onViewClicked'");
            // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has
            // run, so a quick double tap calls onViewClicked once.
            backRewardButton.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.onViewClicked();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.recyclerViewReward = null;
            target.numnerMoneyRewardsId = null;
            target.bannerAdView = null;

            backRewardButton.setOnClickListener(null);
            backRewardButton = null;

            this.target = null;
        }
    }
}
