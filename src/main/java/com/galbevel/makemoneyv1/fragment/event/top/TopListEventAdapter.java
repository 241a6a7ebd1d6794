/*
 * RecyclerView adapter for the top-users list: onCreateViewHolder inflates item_top_event into a
 * ListEventViewHolder. Each holder's bind shows one PagedResponse.RewardItem, with its name, its
 * reward points and an icon on the first row. Items come in through setItems, which is inherited
 * from BaseRecyclerAdapter.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseRecyclerAdapter;
import com.galbevel.makemoneyv1.image.ImageLoader;
import com.galbevel.giftcard.model.PagedResponse;

public class TopListEventAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        return createHolder(root, viewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_top_event;
    }

    @Override
    public BaseRecyclerAdapter<PagedResponse.RewardItem>.ItemHolder createHolder(ViewGroup root, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params but is not added to it;
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(root.getContext()).inflate(getLayoutId(), root, false);
        return new ListEventViewHolder(view);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ListEventViewHolder extends BaseRecyclerAdapter<PagedResponse.RewardItem>.ItemHolder {


        @BindView(R.id.nameUserTopEvent)
        TextView nameUserTopEvent;
        @BindView(R.id.numItemUserTopEvent)
        TextView numItemUserTopEvent;
        @BindView(R.id.iconTop)
        ImageView iconTop;

        public ListEventViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(PagedResponse.RewardItem rewardItem, int position) {
            // only the first-ranked user gets the event icon
            if (position == 0) {
                iconTop.setVisibility(View.VISIBLE);
                ImageLoader.loadResourceSized(R.drawable.icon_event, iconTop);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space so names line up across rows.
                // The explicit else also resets a recycled holder that last showed the icon at
                // position 0.
                iconTop.setVisibility(View.INVISIBLE);
            }

            // An empty name is shown as the fixed text "username" rather than a blank row.
            if (rewardItem.getName().equals("")) {
                nameUserTopEvent.setText("username");
            } else {
                nameUserTopEvent.setText(rewardItem.getName());
            }
            // Concatenating with "" turns the point value into text, for example 250 becomes
            // "250".
            numItemUserTopEvent.setText(rewardItem.getRewardPoint() + "");
        }
    }
}
