/*
 * Builds registration as a deferred RxJava Observable: nothing runs until something subscribes.
 * Then it reads the device's ANDROID_ID through the context's ContentResolver, puts it under
 * "uuid" and posts it with ApiRequest. The ApiRequest listener turns the callback back into the
 * stream, emitting the parsed Profile on success or an error that carries only the message string.
 * Each subscription sends one new request. The shown code calls onNext or onError but never
 * onCompleted.
 */
package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.ApiRequest;
import com.galbevel.makemoneyv1.coreapi.callback.ResponseListener;
import com.galbevel.giftcard.model.Profile;

import java.util.HashMap;
import java.util.Map;

public class RegisterRemoteDataSource implements RegisterDataSource {

    @Override
    public Observable<Profile> register(final Context context) {

        // Observable.create puts the work inside call(), so the request starts on whichever
        // scheduler the subscriber picks with subscribeOn.
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(Subscriber<? super Profile> emitter) {
                Map<String, String> params = new HashMap<>();
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                params.put("uuid", android_id);
              // Sends params to "/api/register" and maps the reply to Profile. Success and
              // failure are both forwarded to the emitter.
              new ApiRequest<>(new ResponseListener<Profile>() {
                    @Override
                    public void onSuccess(@Nullable Profile object) {
                        // The Profile may be null, as the annotation allows, and is passed on
                        // unchanged.
                        emitter.onNext(object);
                    }
                    @Override
                    public void onError(@Nullable VolleyError error, String message) {

                        // The VolleyError object is dropped, so downstream sees only the message
                        // wrapped in a plain Throwable; any exception the emitter throws here is
                        // swallowed.
                        try {
                            emitter.onError(new Throwable(message));
                        } catch (Exception ignored) {
                        }
                    }
                }, Profile.class, params, "/api/register", Request.Method.POST, true).execute();
            }
        });
    }
}
