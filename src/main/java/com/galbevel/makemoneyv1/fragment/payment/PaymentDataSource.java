package com.galbevel.makemoneyv1.fragment.payment;

import b.g_2;

import com.galbevel.makemoneyv1.model.PaymentMethod;
import com.galbevel.makemoneyv1.model.Withdrawal;

/**
 * Supplies payout options and withdrawal history, each as an array.
 */
public interface PaymentDataSource {

    g_2<PaymentMethod[]> getPayouts();

    g_2<Withdrawal[]> getHistory();

}
