package com.galbevel.makemoneyv1.coreapi.a;

import android.support.annotation.ac;

import com.android.volley.VolleyError;

public interface ResponseListener<T> {
    void onError(@ac VolleyError error, String message);
    void onSuccess(@ac T result);
}
