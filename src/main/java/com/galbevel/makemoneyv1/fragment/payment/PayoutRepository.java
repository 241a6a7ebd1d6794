package com.galbevel.makemoneyv1.fragment.payment;

import android.support.annotation.Nullable;

import b.g_2;
import b.n;

import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.ApiRequest;
import com.galbevel.makemoneyv1.coreapi.a.ResponseListener;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

import java.util.HashMap;

public class PayoutRepository implements PaymentDataSource {

    @Override
    public g_2<PayoutMethod[]> getPayouts() {
        return g_2.a(new g_2.a_2<PayoutMethod[]>() {
            @Override
            public void a(final n<? super PayoutMethod[]> emitter) {
                HashMap params = new HashMap<>();
                new ApiRequest<>(new ResponseListener<PayoutMethod[]>() {
                    @Override
                    public void onSuccess(@Nullable PayoutMethod[] paymentMethods) {
                        emitter.a_(paymentMethods);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String body) {
                        try {
                            emitter.a(new Throwable("Failue !"));
                        } catch (Exception e) {

                        }
                    }
                }, PayoutMethod[].class, params, "/api/config_payout", 0, true).execute();
            }
        });
    }

    @Override
    public g_2<Withdrawal[]> getHistory() {
        return g_2.a(new g_2.a_2<Withdrawal[]>() {
            @Override
            public void a(final n<? super Withdrawal[]> emitter) {
                HashMap params = null;
                new ApiRequest<>(new ResponseListener<Withdrawal[]>() {
                    @Override
                    public void onSuccess(@Nullable Withdrawal[] withdrawals) {
                        emitter.a_(withdrawals);
                    }

                    @Override
                    public void onError(@Nullable VolleyError error, String body) {
                        try {
                            emitter.a(new Throwable(body));
                        } catch (Exception e) {

                        }
                    }
                }, Withdrawal[].class, params, "/api/payouts", 0, true).execute();
            }
        });
    }
}
