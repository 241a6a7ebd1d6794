package com.galbevel.makemoneyv1.fragment.payment;

import b.g_2;

import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

/**
 * Supplies payout options and withdrawal history, each as an array.
 */
public interface PaymentDataSource {

    g_2<PayoutMethod[]> getPayouts();

    g_2<Withdrawal[]> getHistory();

}
