package com.galbevel.makemoneyv1.coreapi.a;

public interface CompletionCallback {
    void onSuccess();
    void onError(Throwable error);
}
