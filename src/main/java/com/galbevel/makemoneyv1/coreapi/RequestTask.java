/*
 * Wraps a single call for the Volley queue. execute checks the network and then calls
 * submitRequest, which is empty here and does nothing unless overridden. The getters only forward
 * the subclass's abstract answers. The listeners they return route Volley's success and error
 * callbacks back to deliverResponse and deliverError. The request field must be set before an
 * error arrives, because the error listener reads its responseBody.
 */
package com.galbevel.makemoneyv1.coreapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.galbevel.makemoneyv1.coreapi.config.ApiEndpoints;
import com.galbevel.makemoneyv1.coreapi.request.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.request.NetworkChecker;

import java.util.Map;

/**
 * One server call. The subclass names the url (requestUrl), cacheability (isCacheable), the parameter map (requestParams), the
 * response class (responseClass) and the method (requestMethod), and receives the answer (deliverResponse) or the error with the
 * server's reply text, if any (deliverError). The parameter map is sent as the form body and as
 * headers.
 */
public abstract class RequestTask<T> implements BaseRequest.HeadersListener {

    protected BaseRequest<T> request;

    public abstract String requestUrl();

    public abstract boolean isCacheable();

    public abstract Map<String, String> requestParams();

    public abstract Class<T> responseClass();

    public abstract int requestMethod();

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error, String response);

    /**
     * Sends the request when a network is connected; otherwise reports the connection error with
     * the app's no-connection text.
     */
    public void execute() {
        NetworkChecker networkChecker = new NetworkChecker();
        // With no connection nothing is submitted, and deliverError gets the checker's error with
        // a fixed text in place of a server reply.
        if (networkChecker.checkNetwork()) {
            submitRequest();
        } else {
            deliverError(networkChecker.error, "Please connect WIFI to continue!");
        }
    }

    /**
     * The subclass builds the request and queues it.
     */
    protected void submitRequest() {
    }

    public String getUrl() {
        return requestUrl();
    }

    public Map<String, String> getHeaders() {
        return requestParams();
    }

    public Map<String, String> getParams() {
        return requestParams();
    }

    public Map<String, String> getMultipartParams() {
        return requestParams();
    }

    public Class<T> getResponseClass() {
        return responseClass();
    }

    public int getMethod() {
        return requestMethod();
    }

    /**
     * Returns a new listener on each call, bound to this task so the answer reaches this subclass.
     */
    public Response.Listener<T> getListener() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                RequestTask.this.deliverResponse(response);
            }
        };
    }

    public Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                RequestTask.this.deliverError(error, request.responseBody);
            }
        };
    }

    public RetryPolicy getRetryPolicy() {
        // Zero retries means each request is tried once and times out after
        // ApiEndpoints.TIMEOUT_MS, so the backoff multiplier of 1 never comes into play.
        return new DefaultRetryPolicy(ApiEndpoints.TIMEOUT_MS, 0, 1f);
    }

    /**
     * Ignores received headers unless a subclass overrides it.
     */
    @Override
    public void onHeadersReceived(Map<String, String> headers) {
    }
}
