/*
 * RecyclerView adapter for the check-in reward list: each row shows an Item's title and
 * description and a claim button that is enabled only for selected items. Both holder factory
 * methods go through createRewardHolder, and the listener set with setOnItemClickListener receives
 * the row position when a claim button is pressed.
 */
package com.galbevel.makemoneyv1.fragment.daily;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.model.Item;

public class DailyAdapter extends BaseRecyclerAdapter {

    /**
     * Must be set before any claim button is clicked, since a null listener makes the click throw
     * a NullPointerException.
     */
    DailyAdapter.OnRewardClickListener rewardClickListener;

    @Override
    public BaseRecyclerAdapter.ItemHolder createHolder(ViewGroup parent, int viewType) {
        return createRewardHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRewardHolder(parent, viewType);
    }

    public void setOnItemClickListener(DailyAdapter.OnRewardClickListener listener) {
        this.rewardClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_checkin;
    }

    public RewardHolder createRewardHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new RewardHolder(view);
    }


    /**
     * A non-static inner class, so its click handler can reach the adapter's rewardClickListener.
     */
    class RewardHolder extends BaseRecyclerAdapter<Item>.ItemHolder {
        @BindView(R.id.title_reward_item_id)
        TextView titleRewardItemId;
        @BindView(R.id.credit_reward_item_id)
        TextView creditRewardItemId;
        @BindView(R.id.get_rewards_id)
        TextView getRewardsId;

        public RewardHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Item item, int position) {
            super.bind(item, position);
            titleRewardItemId.setText(item.getTitle());
            creditRewardItemId.setText(item.getDescription());
            // The listener is set again on every bind because holders are recycled; each one
            // captures the position this row was bound for.
            getRewardsId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rewardClickListener.onRewardClicked(position);
                }
            });
            if (item.isSelected()) {
                getRewardsId.setBackgroundResource(R.drawable.bg_get_rewards);
                getRewardsId.setEnabled(true);
            } else {
                getRewardsId.setBackgroundResource(R.drawable.bg_get_rewards_disable);
                getRewardsId.setEnabled(false);
            }
        }
    }

    public interface OnRewardClickListener {
        void onRewardClicked(int position);
    }
}
