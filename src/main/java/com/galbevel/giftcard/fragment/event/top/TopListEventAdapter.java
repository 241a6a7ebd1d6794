/*
 * Turns a list of RewardItem entries into ranking rows. Each row is inflated from item_top_event
 * and bound by ListEventViewHolder, which shows the crown icon, the user's name and the reward
 * points. onCreateViewHolder delegates to createItemViewHolder, so both paths inflate the same
 * layout.
 */
package com.galbevel.giftcard.fragment.event.top;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.PagedResponse;

public class TopListEventAdapter extends BaseRecyclerAdapter<PagedResponse.RewardItem> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_top_event;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ListEventViewHolder(view);
    }

    class ListEventViewHolder extends ViewHolder {
        @BindView(R.id.iconTop)
        ImageView iconTop;

        @BindView(R.id.nameUserTopEvent)
        TextView nameUserTopEvent;

        @BindView(R.id.numItemUserTopEvent)
        TextView numItemUserTopEvent;

        public ListEventViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(PagedResponse.RewardItem item, int position) {
            // Only the first entry of the ranking gets the crown icon
            if (position == 0){
                iconTop.setVisibility(View.VISIBLE);
                ImageLoader.loadResourceScreenSized(R.drawable.icon_king, iconTop);
            }
            else {
                // INVISIBLE keeps the icon's space in every row, and setting it here clears the
                // crown from a holder recycled away from position 0.
                iconTop.setVisibility(View.INVISIBLE);
            }
            // An empty name is replaced by the placeholder text.
            if (item.getName().equals(""))
                nameUserTopEvent.setText("username");
            else nameUserTopEvent.setText(item.getName());

            // Appending an empty string turns the points value into a string for display.
            numItemUserTopEvent.setText(item.getRewardPoint() + "");
        }
    }
}
