/*
 * Defines the presenter and view roles of the payment screen. The presenter loads payout methods
 * and withdrawal history, then pushes results, loading state and messages to the view given to
 * attachView.
 */
package com.galbevel.giftcard.fragment.payment;

import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

public interface PaymentContract {

    interface PaymentPresenter {
        void start();
        void loadPayouts();
        void loadHistory();

        /**
         * PaymentFragment calls this before loadPayouts, so the first results have a view to go
         * to.
         */
        void attachView(PaymentView paymentView);
    }

    interface PaymentView {
        void showLoading();
        void hideLoading();
        void showPayouts(PayoutMethod[] items);
        void showHistory(Withdrawal[] items);
        void showMessage(String message);
    }
}
