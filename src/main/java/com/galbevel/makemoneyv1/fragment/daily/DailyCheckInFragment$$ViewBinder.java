/*
 * ButterKnife binder for DailyCheckInFragment: it fills the fragment's list, point total and
 * banner fields from the source and attaches a debounced click listener to the back image that
 * calls onViewClicked. unbind reverses both, clearing the fields and detaching the listener, and
 * throws IllegalStateException if called a second time.
 */
package com.galbevel.makemoneyv1.fragment.daily;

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
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CheckInFragmentUnbinder<>(target, finder, source);
    }

    protected static class CheckInFragmentUnbinder<T extends DailyCheckInFragment> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can remove the click listener it set, since the fragment has no field for
         * this view.
         */
        private View backButton;

        protected CheckInFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.recyclerViewReward = finder.findRequiredViewAsType(source, R.id.recyclerViewRewardId, "field 'recyclerViewReward'", RecyclerView.class);
            target.numnerMoneyRewardsId = finder.findRequiredViewAsType(source, R.id.numner_money_rewards_id, "field 'numnerMoneyRewardsId'", TextView.class);
            target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);

            // The string names the bound method for the error raised when the view is missing.
            View view = finder.findRequiredView(source, R.id.img_back_reward_id, "method 'onViewClicked'");
            backButton = view;
            // DebouncingOnClickListener drops a click that arrives while an earlier one is still
            // being handled, so a double tap doesn't go back twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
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
            backButton.setOnClickListener(null);
            backButton = null;

            this.target = null;
        }
    }
}
