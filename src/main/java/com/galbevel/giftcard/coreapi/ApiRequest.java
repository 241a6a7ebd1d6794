/*
 * Base class for one server call. execute checks the network and then calls sendRequest, where a
 * subclass builds a BaseRequest from getUrl, getMethod, getResponseClass, the param getters, the
 * retry policy and the two listeners. A success goes through getListener to deliverResponse, and a
 * failure goes through getErrorListener to deliverError, so a subclass supplies only those two
 * callbacks. The error listener reads request.responseBody, so request must hold the built request
 * before any failure arrives.
 */
package com.galbevel.giftcard.coreapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.galbevel.giftcard.coreapi.config.ApiConfig;
import com.galbevel.giftcard.coreapi.request.BaseRequest;
import com.galbevel.giftcard.coreapi.request.NetworkCheckHelper;

import java.util.Map;

/**
 * One call to the server. Subclasses build the Volley request in sendRequest from the getters;
 * the map the caller hands over as headers is also the request's form parameters.
 */
public abstract class ApiRequest<T> implements BaseRequest.HeadersListener {

    protected BaseRequest<T> request;

    /**
     * Sends the request when a network is connected; otherwise reports the connection error with
     * the app's no-connection text.
     */
    public void execute() {
        // The same helper supplies the VolleyError that is passed on when there is no connection.
        NetworkCheckHelper networkCheck = new NetworkCheckHelper();
        if (networkCheck.checkNetwork()) {
            sendRequest();
        } else {
            deliverError(networkCheck.error, "Please connect WIFI to continue!");
        }
    }

    /**
     * Empty by default, so a subclass that doesn't override it sends nothing when execute runs.
     */
    protected void sendRequest() {
    }

    public abstract String getUrl();

    public abstract int getMethod();

    public abstract Class<T> getResponseClass();

    public boolean isCacheable() {
        return false;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    /**
     * Defaults to the headers map, and getMultipartParams defaults to this method. A subclass that
     * overrides only getHeaders therefore gets the same map from all three getters.
     */
    public Map<String, String> getParams() {
        return getHeaders();
    }

    public Map<String, String> getMultipartParams() {
        return getParams();
    }

    public RetryPolicy getRetryPolicy() {
        // Sent once: a repeated POST would be counted twice by the server.
        return new DefaultRetryPolicy(ApiConfig.timeoutMs, 0, 1f);
    }

    public Response.Listener<T> getListener() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                deliverResponse(response);
            }
        };
    }

    /**
     * The message handed on is the server's reply text when it sent one.
     */
    public Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(error, request.responseBody != null ? request.responseBody : error.getMessage());
            }
        };
    }

    /**
     * Does nothing here; a subclass overrides it to act on the headers map it receives.
     */
    @Override
    public void onHeaders(Map<String, String> headers) {
    }

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error, String errorMsg);
}
