/*
 * Registers the device with the server: each subscription to the returned Observable sends one
 * POST to /api/register carrying the device's ANDROID_ID as "uuid". A parsed Profile is passed on
 * through onNext, and a failure through onError as a plain Throwable that holds only the error
 * message.
 */
package com.galbevel.giftcard.activity.welcom;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.GsonRequest;
import com.galbevel.giftcard.coreapi.callback.ResultListener;
import com.galbevel.giftcard.model.Profile;

import java.util.HashMap;
import java.util.Map;

public class RemoteRegisterSource implements RegisterSource {

    @Override
    public Observable<Profile> register(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(final Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                params.put("uuid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                new GsonRequest<>(
                        new ResultListener<Profile>() {
                            @Override
                            public void onSuccess(@Nullable Profile profile) {
                                // The Profile is marked nullable and is forwarded as it is, so a
                                // null can reach the subscriber.
                                emitter.onNext(profile);
                            }

                            @Override
                            public void onErrorResponse(@Nullable VolleyError error, String message) {
                                try {
                                    // Only the message string is kept; the VolleyError itself is
                                    // not passed on.
                                    emitter.onError(new Throwable(message));
                                } catch (Exception e) {}
                            }
                        },
                        Profile.class,
                        params,
                        "/api/register",
                        Request.Method.POST, true).execute();
            }
        });
    }
}
