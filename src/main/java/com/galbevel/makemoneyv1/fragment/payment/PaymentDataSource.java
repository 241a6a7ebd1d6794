/*
 * Supplies payout methods and withdrawal history as RxJava Observables, each emitting a whole
 * array.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import rx.Observable;

import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

public interface PaymentDataSource {

    Observable<PayoutMethod[]> getPayouts();

    Observable<Withdrawal[]> getHistory();

}
