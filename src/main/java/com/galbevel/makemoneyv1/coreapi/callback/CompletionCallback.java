package com.galbevel.makemoneyv1.coreapi.callback;

/**
 * Reports whether an operation with no result value succeeded, or gives the Throwable that made it
 * fail; NetworkChecker uses it.
 */
public interface CompletionCallback {
    void onSuccess();
    void onError(Throwable error);
}
