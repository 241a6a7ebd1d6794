package com.galbevel.giftcard.fragment.daily;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.g;

import com.galbevel.giftcard.R;

/**
 * Binds RewardHolder's three TextViews by id and clears them again on unbind.
 */
public class DailyAdapter$RewardHolder$$ViewBinder<T extends DailyAdapter.RewardHolder> implements g<T> {

    @Override
    public Unbinder a(b_2 finder, final T target, Object source) {
        return new RewardHolderUnbinder<T>(target, finder, source);
    }

    protected static class RewardHolderUnbinder<T extends DailyAdapter.RewardHolder> implements Unbinder {
        protected T target;

        protected RewardHolderUnbinder(T target, b_2 finder, Object source) {
            this.target = target;

            target.titleRewardItemId = finder.b(source, R.id.title_reward_item_id, "field 'titleRewardItemId'", TextView.class);
            target.creditRewardItemId = finder.b(source, R.id.credit_reward_item_id, "field 'creditRewardItemId'", TextView.class);
            target.getRewardsId = finder.b(source, R.id.get_rewards_id, "field 'getRewardsId'", TextView.class);
        }

        /**
         * target is nulled last, so a second unbind fails the null check and throws
         * IllegalStateException.
         */
        @Override
        public void a() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.titleRewardItemId = null;
            target.creditRewardItemId = null;
            target.getRewardsId = null;
            this.target = null;
        }
    }
}
