/*
 * Completion callback with a finish case and an error case carrying the cause.
 */
package com.galbevel.giftcard.coreapi.callback;

public interface RequestCallback {

	public abstract void onFinish();

	public abstract void onError(Throwable error);

}
