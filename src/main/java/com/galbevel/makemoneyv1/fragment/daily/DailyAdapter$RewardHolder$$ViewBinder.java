/*
 * ButterKnife view binder for DailyAdapter.RewardHolder: bind looks up the holder's three text
 * views in the given source and writes them into its fields, and the returned unbinder clears them
 * again. Unbinding twice throws IllegalStateException because the first call nulls target.
 */
package com.galbevel.makemoneyv1.fragment.daily;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class DailyAdapter$RewardHolder$$ViewBinder<T extends DailyAdapter.RewardHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RewardHolderUnbinder<>(target, finder, source);
    }

    protected static class RewardHolderUnbinder<T extends DailyAdapter.RewardHolder> implements Unbinder {
        /**
         * Set only between bind and unbind; null afterward.
         */
        protected T target;

        protected RewardHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails at once if the layout lacks the id or the view isn't a TextView,
            // and the quoted field name goes into that error message.
            target.titleRewardItemId = finder.findRequiredViewAsType(source, R.id.title_reward_item_id, "field 'titleRewardItemId'", TextView.class);
            target.creditRewardItemId = finder.findRequiredViewAsType(source, R.id.credit_reward_item_id, "field 'creditRewardItemId'", TextView.class);
            target.getRewardsId = finder.findRequiredViewAsType(source, R.id.get_rewards_id, "field 'getRewardsId'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.titleRewardItemId = null;
            target.creditRewardItemId = null;
            target.getRewardsId = null;

            this.target = null;
        }
    }
}
