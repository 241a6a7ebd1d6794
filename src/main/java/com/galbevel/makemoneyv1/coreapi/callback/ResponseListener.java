package com.galbevel.makemoneyv1.coreapi.callback;

import android.support.annotation.Nullable;

import com.android.volley.VolleyError;

/**
 * Generic listener for a typed result: on error the VolleyError may be null but a message is
 * given, and on success the result may be null.
 */
public interface ResponseListener<T> {
    void onError(@Nullable VolleyError error, String message);
    void onSuccess(@Nullable T result);
}
