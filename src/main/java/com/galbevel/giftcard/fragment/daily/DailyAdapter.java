/*
 * Renders a list of Item rows in a RecyclerView, inflating item_checkin for each row and reporting
 * button taps back by row position. Both the base adapter's createViewHolder and RecyclerView's
 * onCreateViewHolder route to createRewardHolder, so either path yields the same kind of
 * RewardHolder. One listener, set through setOnItemClickListener, is shared by every holder. Each
 * bind replaces the button's click handler with one that carries that row's position.
 */
package com.galbevel.giftcard.fragment.daily;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.model.Item;

/**
 * Lists check-in rewards. Each row shows a title, a credit and a button whose enabled state
 * follows Item.isSelected.
 */
public class DailyAdapter extends BaseRecyclerAdapter<Item> {

    public interface RewardClickListener {
        void onRewardClick(int position);
    }

    RewardClickListener rewardClickListener;

    /**
     * viewType is ignored, because every row uses the same layout.
     */
    @Override
    public BaseRecyclerAdapter.ViewHolder createViewHolder(final ViewGroup parent, int viewType) {
        return createRewardHolder(parent,viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return createRewardHolder(parent,viewType);
    }

    /**
     * This must be set before any row is clicked, because the click handler calls rewardClickListener
     * without a null check.
     */
    public void setOnItemClickListener(RewardClickListener clickCallback) {
        this.rewardClickListener = clickCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_checkin;
    }

    public RewardHolder createRewardHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it yet; RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new RewardHolder(view);
    }

    class RewardHolder extends BaseRecyclerAdapter<Item>.ViewHolder {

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
        public void bind(final Item item, final int position) {
            super.bind(item, position);
            titleRewardItemId.setText(item.getTitle());
            // Appending an empty string turns the quantity into its text, so 100 becomes "100".
            creditRewardItemId.setText(item.getQuantity() + "");
            getRewardsId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rewardClickListener.onRewardClick(position);
                }
            });
            // A disabled TextView delivers no clicks, so a row whose item is not selected never
            // reaches onRewardClick.
            if(item.isSelected()){
                getRewardsId.setBackgroundResource(R.drawable.bg_get_rewards);
                getRewardsId.setEnabled(true);
            }else {
                getRewardsId.setBackgroundResource(R.drawable.bg_get_rewards_disable);
                getRewardsId.setEnabled(false);
            }

        }
    }

}
