/*
 * Lists payout options in a RecyclerView and reports which one the user taps. createHolder
 * inflates item_payment into a PaymentViewHolder. Its bind shows a PayoutMethod's icon, amount and
 * credit price, and wires the row's click area to the adapter's PaymentClickListener with the row
 * position. The listener is adapter state set through setOnItemClickListener, so it must be set
 * before any row is clicked.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.makemoneyv1.image.ImageLoader;

public class PaymentAdapter extends BaseRecyclerAdapter {
    /**
     * Each click handler reads this field when the click happens, not at bind time, so replacing
     * the listener also affects rows already shown.
     */
    PaymentClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public void setOnItemClickListener(PaymentClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment;
    }


    @Override
    public BaseRecyclerAdapter<PayoutMethod>.ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new PaymentViewHolder(view);
    }

    class PaymentViewHolder extends BaseRecyclerAdapter<PayoutMethod>.ItemHolder {

        @BindView(R.id.iconPayment)
        ImageView iconPayment;
        @BindView(R.id.titleMoneyPayout)
        TextView titleMoneyPayout;
        @BindView(R.id.titleCreditsCompare)
        TextView titleCreditsCompare;
        @BindView(R.id.actionClickPayout)
        LinearLayout actionClickPayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void bind(final PayoutMethod item, final int position) {
            ImageLoader.loadUrlThumbnail(item.icon, iconPayment);
            // The money value comes first with a dollar sign appended, so 5 shows as "5$" followed
            // by the fixed label.
            titleMoneyPayout.setText(item.getMoney() + "$" + " PayPal Payout");

            titleCreditsCompare.setText(item.getPoint() + " credits");
            actionClickPayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound. The listener resolves
                    // it against its own list.
                    listener.onPaymentClick(position);
                }
            });

        }


    }

    /**
     * PaymentFragment implements this and turns the position into the PayoutMethod at that index.
     */
    interface PaymentClickListener {
        void onPaymentClick(int position);
    }
}
