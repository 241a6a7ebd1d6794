/*
 * Shows the available PayoutMethod offers as rows of the item_payment layout and reports taps on a
 * row's payout button. A PaymentViewHolder fills each row with the method icon, the money amount
 * and its credit cost. It also puts a click listener on the action area, which forwards the row's
 * position to the PayoutClickListener set through setOnItemClickListener. The listener is read
 * when a row is tapped, so it should be set before the list is shown, as PaymentFragment does.
 */
package com.galbevel.giftcard.fragment.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseRecyclerAdapter;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.PayoutMethod;

public class PaymentAdapter extends BaseRecyclerAdapter<PayoutMethod> {


    /**
     * Callback for a tap on a row's payout button. It receives the position that was bound to that
     * row.
     */
    interface PayoutClickListener {
        void onPayoutClick(int position);
    }

    /**
     * Read at click time rather than at bind time, so replacing it also affects rows already on
     * screen.
     */
    PayoutClickListener payoutClickListener;

    public PaymentAdapter() {

    }



    public void setOnItemClickListener(PayoutClickListener payoutClickListener) {
        this.payoutClickListener = payoutClickListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_payment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        return new PaymentViewHolder(view);
    }


    class PaymentViewHolder extends BaseRecyclerAdapter<PayoutMethod>.ViewHolder {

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
        public void bind(PayoutMethod obj, int position) {
            ImageLoader.loadUrlPlain(obj.icon, iconPayment);
            // Money and points are joined into fixed labels. For example, money 5 and point 5000
            // give "5$ PayPal Payout" and "5000 credits".
            titleMoneyPayout.setText(obj.getMoney() +"$ PayPal Payout");
            titleCreditsCompare.setText(obj.getPoint() + " credits");
            // Each rebind of a recycled row sets a new listener that replaces the old one. A tap
            // therefore reports the position from the row's most recent bind.
            actionClickPayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payoutClickListener.onPayoutClick(position);
                }
            });
        }
    }

}
