/*
 * Asks the shared RequestManager whether the network is up, records the outcome in error and
 * reports it to an optional callback before returning.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.BaseApplication;
import com.galbevel.giftcard.coreapi.RequestManager;
import com.galbevel.giftcard.coreapi.callback.RequestCallback;

public class NetworkCheckHelper {

    RequestCallback callback;

    /**
     * Starts as a blank VolleyError; after checkNetwork it is null when connected or a
     * NoConnectionError otherwise.
     */
    public VolleyError error = new VolleyError();

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Checks the network connection and notifies the callback.
     *
     * @return boolean
     */
    public boolean checkNetwork(){
        boolean isConnected = RequestManager.getInstance(BaseApplication.getSynchronizedInstance()).isNetworkConnected();

        if (isConnected) {
            error = null;

            // The callback runs synchronously, before the boolean is returned.
            if (callback != null) {
                callback.onFinish();
            }

            return true;
        }

        error = new NoConnectionError();

        if (callback != null) {
            callback.onError(error);
        }

        return false;
    }
}
