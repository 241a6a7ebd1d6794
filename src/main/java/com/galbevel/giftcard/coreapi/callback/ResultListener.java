package com.galbevel.giftcard.coreapi.callback;

import android.support.annotation.ac;

import com.android.volley.VolleyError;

/**
 * The tag passed with errors lets one listener tell failing requests apart.
 */
public interface ResultListener<T> {

    void onSuccess(@ac T result);

    void onErrorResponse(@ac VolleyError error, String tag);
}
