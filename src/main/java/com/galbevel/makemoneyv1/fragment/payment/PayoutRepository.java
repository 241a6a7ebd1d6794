/*
 * Wraps two GET endpoints as Observables for the payment presenter. Each subscription builds and
 * executes a fresh ApiRequest, pushes the received array to the subscriber on success and turns a
 * failure into onError. onCompleted is never sent, so subscribers must react to the single onNext.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.ApiRequest;
import com.galbevel.makemoneyv1.coreapi.callback.ResponseListener;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

import java.util.HashMap;

public class PayoutRepository implements PaymentDataSource {

    @Override
    public Observable<PayoutMethod[]> getPayouts() {
        return Observable.create(new Observable.OnSubscribe<PayoutMethod[]>() {
            @Override
            public void call(final Subscriber<? super PayoutMethod[]> emitter) {
                // The received array may be null and is passed to onNext as is, so observers must
                // cope with a null result.
                new ApiRequest<>(new ResponseListener<PayoutMethod[]>() {
                    @Override
                    public void onSuccess(@Nullable PayoutMethod[] paymentMethods) {
                        emitter.onNext(paymentMethods);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String body) {
                        try {
                            // The error carries a fixed message whatever the VolleyError or body
                            // holds, so the presenter shows the same text for every failure of
                            // this request.
                            emitter.onError(new Throwable("Failue !"));
                        } catch (Exception e) {

                        }
                    }
                }, PayoutMethod[].class, new HashMap<>(), "/api/config_payout", Request.Method.GET, true).execute();
            }
        });
    }

    @Override
    public Observable<Withdrawal[]> getHistory() {
        return Observable.create(new Observable.OnSubscribe<Withdrawal[]>() {
            @Override
            public void call(final Subscriber<? super Withdrawal[]> emitter) {
                new ApiRequest<>(new ResponseListener<Withdrawal[]>() {
                    @Override
                    public void onSuccess(@Nullable Withdrawal[] withdrawals) {
                        emitter.onNext(withdrawals);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String body) {
                        try {
                            // Unlike getPayouts, the response body becomes the message the
                            // presenter shows; a null body gives a Throwable whose getMessage()
                            // returns null.
                            emitter.onError(new Throwable(body));
                        } catch (Exception e) {

                        }
                    }
                }, Withdrawal[].class, null, "/api/payouts", Request.Method.GET, true).execute();
            }
        });
    }
}
