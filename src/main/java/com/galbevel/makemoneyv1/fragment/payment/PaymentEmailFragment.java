/*
 * Shows the icon of the payout picked on the previous screen and sends the payout request with the
 * typed address. afterViewInflated installs a watcher that enables the redeem button only while
 * the text contains both an at sign and a dot, and it loads the icon from the arguments. Redeeming
 * reads the same argument again and passes the address, the amount as text and the method id to
 * MainActivity's reward manager. Back leaves the screen and delete empties the field.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.makemoneyv1.image.ImageLoader;

/**
 * Collects an e-mail address for the chosen payout and requests the payout. It expects a
 * PayoutMethod under the "Money" key in the bundle from getArguments().
 */
public class PaymentEmailFragment extends BaseFragment {

    @BindView(R.id.photoPayment)
    ImageView photoPayment;
    @BindView(R.id.edEmailpayment)
    EditText edEmailpayment;
    @BindView(R.id.iconDeleteEmailPayment)
    ImageView iconDeleteEmailPayment;
    @BindView(R.id.actionRedeemNow)
    TextView actionRedeemNow;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_email;
    }

    @Override
    protected void afterViewInflated() {
        super.afterViewInflated();
        edEmailpayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // redeem is only enabled for input that looks like an e-mail address
                if (edEmailpayment.getText().toString().contains("@") && edEmailpayment.getText().toString().contains(".")) {
                        // The background and the enabled state change together, so the button
                        // looks inactive whenever it cannot be pressed.
                        actionRedeemNow.setBackgroundResource(R.drawable.bg_button_claim);
                        actionRedeemNow.setEnabled(true);
                } else {
                    actionRedeemNow.setBackgroundResource(R.drawable.bg_button_claim_disable);
                    actionRedeemNow.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // If the arguments or the payout are missing, the photo is simply not loaded and nothing
        // is thrown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            PayoutMethod payment = bundle.getParcelable("Money");
            if (payment != null) {
                ImageLoader.loadUrlThumbnail(payment.getIcon(), photoPayment);
            }

        }
    }

    @OnClick(R.id.actionRedeemNow)
    void actionRedeemNow() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            PayoutMethod payment = bundle.getParcelable("Money");
            if (payment != null) {
                // The amount becomes text by concatenation with an empty string. If the bundle or
                // the payout is missing, the click does nothing and shows no message.
                MainActivity.rewardManager.requestPayout(edEmailpayment.getText().toString(), payment.getMoney()+"", payment.getMethodId());
            }

        }

    }

    @OnClick(R.id.actionBackRedeem)
    void actionBackRedeem() {
        Navigator.goBack(getActivity());
    }

    @OnClick(R.id.iconDeleteEmailPayment)
    void iconDeleteEmailPayment() {
        // setText fires the text watcher, so clearing the field also disables redeem again.
        edEmailpayment.setText("");
    }
}
