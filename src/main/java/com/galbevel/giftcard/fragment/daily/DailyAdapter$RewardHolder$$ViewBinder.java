/*
 * Wires a RewardHolder's three TextView fields to the views with matching ids inside its row, and
 * clears them again on unbind. bind hands everything to a RewardHolderUnbinder, whose constructor
 * does the lookups. unbind works once; a second call finds target null and throws.
 */
package com.galbevel.giftcard.fragment.daily;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class DailyAdapter$RewardHolder$$ViewBinder<T extends DailyAdapter.RewardHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new RewardHolderUnbinder<T>(target, finder, source);
    }

    protected static class RewardHolderUnbinder<T extends DailyAdapter.RewardHolder> implements Unbinder {
        protected T target;

        protected RewardHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws when source has no view with this id, and the quoted
            // text names the field in that error.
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
