package com.galbevel.giftcard.coreapi.request;

import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class BaseRequest<T> extends Request<T> {

    public String responseBody;
    public Map<String, String> responseHeaders;
    public int statusCode;

    public interface HeadersListener {
        void onHeaders(Map<String, String> headers);
    }

    protected HeadersListener headersListener;

    protected final Class<T> responseClass;
    protected final Response.Listener<T> listener;
    /**
     * Kept by reference, so addParam changes the map the caller passed in.
     */
    protected final Map<String, String> params;

    protected final Map<String, String> headers;


    public void addParam(String key, String value) {
        // Does nothing when the request was built without a params map.
        if (params != null) {
            params.put(key, value);
        }
    }

    public BaseRequest(int method, String url, Response.ErrorListener errorListener, Class<T> responseClass, Response.Listener<T> listener, Map<String, String> headers, Map<String, String> data) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
        this.headers = headers;
        this.params = data;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Uses the given headers only when they are non-null; otherwise defers to super.getHeaders().
        return headers != null ? headers : super.getHeaders();
    }

    /**
     * Returns params when non-null, after logging them; otherwise returns super.getParams().
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        if (params != null) {
            Log.i("params: ", params.toString());
        }
        return params != null ? params : super.getParams();
    }

    /**
     * Fills responseBody, statusCode and responseHeaders from the error's networkResponse, so failed
     * replies can be inspected. An encoding failure is ignored and leaves them unset.
     */
    protected void handleError(VolleyError volleyError) {
        if (volleyError != null) {
            try {
                parseResponseData(volleyError.networkResponse);
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    protected void parseResponseData(@Nullable NetworkResponse response) throws UnsupportedEncodingException {
        // A null response leaves any earlier values unchanged.
        if (response != null) {
            responseHeaders = response.headers;
            statusCode = response.statusCode;
            responseBody = decodeBody(response);
        }
    }

    private String decodeBody(NetworkResponse response) throws UnsupportedEncodingException {
        // Binary replies are not turned into text, so responseBody stays null.
        if (this instanceof BinaryRequest) {
            return null;
        }
        // The charset is picked from the response headers.
        return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
    }

    @Override
    public void deliverError(VolleyError error) {

        // Runs before super.deliverError so the response fields are set before the error is passed on.
        handleError(error);

        super.deliverError(error);
    }

    /**
     * Only records status, headers and body. Subclasses call this first and then build their own
     * result.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            parseResponseData(response);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setHeadersListener(HeadersListener headersListener) {
        this.headersListener = headersListener;
    }
}
