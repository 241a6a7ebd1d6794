/*
 * Pairs a payment presenter, which receives its view through attachView and loads payouts or
 * history, with a view that shows those arrays, a loading state or an error.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

public interface PaymentContract {


    interface Presenter {
        void start();

        void attachView(PaymentView view);

        void loadPayouts();

        void loadHistory();
    }

    interface PaymentView {

        void showLoading();

        void showHistory(Withdrawal[] history);

        void showPayouts(PayoutMethod[] payouts);

        void hideLoading();

        void showError(String message);
    }
}
