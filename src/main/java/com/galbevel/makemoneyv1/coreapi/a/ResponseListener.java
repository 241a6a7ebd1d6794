package com.galbevel.makemoneyv1.coreapi.a;

import android.support.annotation.ac;

import com.a.b.u;

public interface ResponseListener<T> {
    void onError(@ac u error, String message);
    void onSuccess(@ac T result);
}
