/*
 * Typed callback: success takes a possibly null result; failure takes a possibly null VolleyError
 * and a tag.
 */
package com.galbevel.giftcard.coreapi.callback;

import android.support.annotation.Nullable;

import com.android.volley.VolleyError;

public interface ResultListener<T> {

    void onSuccess(@Nullable T result);

    void onErrorResponse(@Nullable VolleyError error, String tag);
}
