/*
 * Collects an e-mail address for one chosen payout method and submits the payout request. The
 * method arrives as a PayoutMethod parcelable under the "Money" key in the fragment arguments.
 * afterInflate shows the method's icon and ties the redeem button's enabled state to the e-mail
 * text. Redeeming passes the typed address, the method's money as a string and its method id to
 * MainActivity.rewardedAdManager.requestPayout. The other two buttons clear the field or go back.
 */
package com.galbevel.giftcard.fragment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.PayoutMethod;

public class PaymentEmailFragment extends BaseFragment {
    @BindView(R.id.actionRedeemNow)
    TextView actionRedeemNow;
    @BindView(R.id.photoPayment)
    ImageView photoPayment;
    @BindView(R.id.edEmailpayment)
    EditText edEmailpayment;
    @BindView(R.id.iconDeleteEmailPayment)
    ImageView iconDeleteEmailPayment;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_payment_email;
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        // The watcher runs on every edit, so the button follows the text. Before the first edit,
        // the button keeps whatever state the layout gives it.
        edEmailpayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The redeem button is enabled only for text that looks like an e-mail address
                if (edEmailpayment.getText().toString().contains("@") &&
                        edEmailpayment.getText().toString().contains(".")) {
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

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the arguments or the "Money" entry are missing, the default image stays.
            PayoutMethod payout = bundle.getParcelable("Money");
            if (payout != null) {
                ImageLoader.loadUrlPlain(payout.getIcon(), photoPayment);
            }
        }
    }


    @OnClick(R.id.actionRedeemNow)
    void actionRedeemNow() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            PayoutMethod payout = bundle.getParcelable("Money");
            if (payout != null) {
                // The money value is sent as text, so money 5 becomes "5". If the arguments lack
                // the payout, nothing is sent.
                MainActivity.rewardedAdManager.requestPayout(edEmailpayment.getText().toString(), payout.getMoney() + "", payout.getMethodId());
            }
        }
    }


    @OnClick(R.id.actionBackRedeem)
    void actionBackRedeem() {
        FragmentNavigator.goBack(this.getActivity());
    }
    @OnClick(R.id.iconDeleteEmailPayment)
    void iconDeleteEmailPayment() {
        // Clearing the text fires the watcher, which disables the redeem button because empty text
        // has no "@".
        edEmailpayment.setText("");
    }




}
