/*
 * Checks connectivity through the shared RequestManager and reports the result in three ways: the
 * return value, the error field and an optional CompletionCallback.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.AppApplication;
import com.galbevel.makemoneyv1.coreapi.RequestManager;
import com.galbevel.makemoneyv1.coreapi.callback.CompletionCallback;

public class NetworkChecker {
    /**
     * Before the first check this holds a plain VolleyError; after a check it is null on success
     * or a NoConnectionError otherwise.
     */
    public VolleyError error = new VolleyError();
    CompletionCallback listener;

    public void setListener(CompletionCallback listener) {
        this.listener = listener;
    }

    /**
     * The listener is called synchronously, before this method returns, so error is already
     * updated when the callback runs.
     */
    public boolean checkNetwork(){
        if(RequestManager.getInstance(AppApplication.getInstanceSync()).isNetworkAvailable()){
            error = null;
            if(listener != null){
                listener.onSuccess();
            }
            return true;
        }
        else{
            error = new NoConnectionError();
            if(listener != null){
                listener.onError(error);
            }
            return false;
        }
    }
}
