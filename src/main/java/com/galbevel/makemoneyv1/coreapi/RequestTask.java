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
 * One server call. The subclass names the url (j), cacheability (k), the parameter map (l), the
 * response class (n) and the method (o), and receives the answer (a(T)) or the error with the
 * server's reply text, if any (a(VolleyError, String)). The parameter map is sent as the form body and as
 * headers.
 */
public abstract class RequestTask<T> implements BaseRequest.HeadersListener {

    protected BaseRequest<T> request;

    public abstract String j();

    public abstract boolean k();

    public abstract Map<String, String> l();

    public abstract Class<T> n();

    public abstract int o();

    public abstract void a(T response);

    public abstract void a(VolleyError error, String response);

    /**
     * Sends the request when a network is connected; otherwise reports the connection error with
     * the app's no-connection text.
     */
    public void execute() {
        NetworkChecker networkChecker = new NetworkChecker();
        if (networkChecker.checkNetwork()) {
            submitRequest();
        } else {
            a(networkChecker.error, "Please connect WIFI to continue!");
        }
    }

    /**
     * The subclass builds the request and queues it.
     */
    protected void submitRequest() {
    }

    public String getUrl() {
        return j();
    }

    public Map<String, String> getHeaders() {
        return l();
    }

    public Map<String, String> getParams() {
        return l();
    }

    public Map<String, String> getMultipartParams() {
        return l();
    }

    public Class<T> getResponseClass() {
        return n();
    }

    public int getMethod() {
        return o();
    }

    public Response.Listener<T> getListener() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                RequestTask.this.a(response);
            }
        };
    }

    public Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                RequestTask.this.a(error, request.responseBody);
            }
        };
    }

    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy(ApiEndpoints.TIMEOUT_MS, 0, 1f);
    }

    @Override
    public void onHeadersReceived(Map<String, String> headers) {
    }
}
