/*
 * Shows withdrawal history rows in a RecyclerView. onCreateViewHolder delegates to createHolder,
 * which inflates the item_history layout named by getLayoutId and wraps it in a HistoryViewHolder.
 * The holder's bind(item, position) fills in the method icon, amount, creation date and a coloured
 * status for one Withdrawal.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.model.Withdrawal;
import com.galbevel.makemoneyv1.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class HistoryAdapter extends BaseRecyclerAdapter {

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_history;
	}

	@Override
	public BaseRecyclerAdapter<Withdrawal>.ItemHolder createHolder(ViewGroup parent, int viewType) {
		// Passing false for attachToRoot leaves the attaching to the RecyclerView, while the
		// parent still supplies the layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
		return new HistoryViewHolder(view);
	}

	class HistoryViewHolder extends BaseRecyclerAdapter<Withdrawal>.ItemHolder {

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
		public void bind(Withdrawal item, int position) {
			ImageLoader.loadUrlThumbnail(item.getMethodIcon(), iconPayment);
			titleMoneyPayout.setText(item.getMoney()+"$");
			Calendar calendar = Calendar.getInstance();
			// created time is stored in seconds
			calendar.setTimeInMillis(item.getCreatedTime() * 1000L);
			// The date is built as day/month/year without zero padding, in the device's default
			// time zone. Calendar months count from 0, so for the 7th of March MONTH is 2 and the
			// text starts "7/3/".
			titleDateCreateHistory.setText(calendar.get(Calendar.DAY_OF_MONTH)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR));
			// Only status 0 counts as pending. Every other value is shown as Success with the
			// green colour.
			if (item.getStatus()==0){
				titleStatusHistory.setText("Pending");
				colroStatus.setImageResource(R.color.red);
			}
			else {
				titleStatusHistory.setText("Success");
				colroStatus.setImageResource(R.color.green);
			}
		}
	}
}
