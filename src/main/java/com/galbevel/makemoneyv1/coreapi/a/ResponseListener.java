package com.galbevel.makemoneyv1.coreapi.a;

import android.support.annotation.Nullable;

import com.a.b.u;

public interface ResponseListener<T> {
    void onError(@Nullable u error, String message);
    void onSuccess(@Nullable T result);
}
