/*
 * Shows a list of Withdrawal records as rows of the item_history layout in a RecyclerView.
 * BaseRecyclerAdapter holds the items. onCreateViewHolder inflates a row and wraps it in a
 * HistoryViewHolder. The holder's bind fills the row for one Withdrawal: the method icon, the
 * amount with a dollar sign, the creation date, and a Pending or Success label with a matching
 * color dot. The holder's view fields are assigned by the matching ViewBinder.
 */
package com.galbevel.giftcard.fragment.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.Withdrawal;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class HistoryAdapter extends BaseRecyclerAdapter<Withdrawal> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_history;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params, while leaving it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        return new HistoryViewHolder(view);
    }


    class HistoryViewHolder extends BaseRecyclerAdapter<Withdrawal>.ViewHolder {

        @BindView(R.id.iconPayment)
        ImageView iconPayment;
        @BindView(R.id.colorStatusHistory)
        CircleImageView colroStatus;
        @BindView(R.id.titleStatusHistory)
        TextView titleStatusHistory;
        @BindView(R.id.titleMoneyPayoutHistory)
        TextView titleMoneyPayout;
        @BindView(R.id.titleDateCreateHistory)
        TextView titleDateCreateHistory;

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Withdrawal obj, int position) {
            ImageLoader.loadUrlPlain(obj.getMethodIcon(), iconPayment);
            titleMoneyPayout.setText(obj.getMoney() + "$");
            Calendar executionDate = Calendar.getInstance();
            // getCreatedTime is multiplied by 1000 to get milliseconds, so it is read as seconds.
            // The long literal makes the multiplication run in long arithmetic.
            executionDate.setTimeInMillis(obj.getCreatedTime() * 1000L);
            // Calendar.MONTH counts from 0, hence the +1. The date prints as day/month/year with
            // no zero padding, so the fifth of March shows as 5/3/ followed by the year.
            titleDateCreateHistory.setText(executionDate.get(Calendar.DAY_OF_MONTH) + "/" + (executionDate.get(Calendar.MONTH) + 1) + "/" + executionDate.get(Calendar.YEAR));

            // Only status 0 counts as pending. Every other value, including ones not otherwise
            // handled, is shown as Success in green.
            if (obj.getStatus()==0){
                titleStatusHistory.setText("Pending");
                colroStatus.setImageResource(R.color.red);
            } else {
                titleStatusHistory.setText("Success");
                colroStatus.setImageResource(R.color.green);
            }


        }
    }


}
