/*
 * Wraps two GET requests in RxJava Observables: one for the payout method configuration and one
 * for past withdrawals. Nothing is sent until an Observable is subscribed. Each subscription
 * builds and executes its own GsonRequest, whose listener parses the response into the given array
 * class and passes it to the subscriber. Success emits a single onNext and never onCompleted, and
 * failure becomes onError.
 */
package com.galbevel.giftcard.fragment.payment;

import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.GsonRequest;
import com.galbevel.giftcard.coreapi.callback.ResultListener;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

import java.util.HashMap;

public class PayoutRepository implements PaymentDataSource {

    @Override
    public Observable<PayoutMethod[]> getPayouts() {
        return Observable.create(new Observable.OnSubscribe<PayoutMethod[]>() {
            @Override
            public void call(final Subscriber<? super PayoutMethod[]> emitter) {

                // An empty map, so the payout config request sends no parameters.
                HashMap<String, String> params = new HashMap<>();

                GsonRequest<PayoutMethod[]> mGsonRequest = new GsonRequest<>(
                        new ResultListener<PayoutMethod[]>() {
                            @Override
                            public void onSuccess(@Nullable PayoutMethod[] response) {
                                // The response is marked @Nullable, so subscribers may receive a
                                // null array.
                                emitter.onNext(response);
                            }

                            @Override
                            public void onErrorResponse(@Nullable VolleyError error, String errMsg) {
                                try {
                                    // The listener's errMsg is not used here, so the presenter
                                    // always shows the same fixed text when a payout load fails.
                                    emitter.onError(new Throwable("Failue !"));
                                }catch (Exception ex){

                                }

                            }
                        },
                        PayoutMethod[].class,
                        params,
                        "/api/config_payout",
                        Request.Method.GET,
                        true);

                // execute runs inside call, so the request is sent once per subscription and not
                // when the Observable is created.
                mGsonRequest.execute();
            }
        });
    }

    @Override
    public Observable<Withdrawal[]> getHistory() {
        return Observable.create(new Observable.OnSubscribe<Withdrawal[]>() {
            @Override
            public void call(final Subscriber<? super Withdrawal[]> emitter) {

                // Passes null instead of a parameter map, unlike getPayouts.
                GsonRequest<Withdrawal[]> mGsonRequest = new GsonRequest<>(
                        new ResultListener<Withdrawal[]>() {
                            @Override
                            public void onSuccess(@Nullable Withdrawal[] response) {
                                emitter.onNext(response);
                            }

                            @Override
                            public void onErrorResponse(@Nullable VolleyError error,
                                                        String errMsg) {
                                try {
                                    // Unlike getPayouts, the listener's errMsg becomes the
                                    // Throwable message, which the presenter then shows to the
                                    // user.
                                    emitter.onError(new Throwable(errMsg));
                                }catch (Exception ex){

                                }
                            }

                        },
                        Withdrawal[].class,
                        null,
                        "/api/payouts",
                        Request.Method.GET,
                        true);

                mGsonRequest.execute();
            }
        });
    }
}
