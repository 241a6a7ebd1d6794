/*
 * Extends Volley's Request with what every request here shares: caller-supplied headers and form
 * params, plus a record of the last response's status code, headers and decoded body. Volley calls
 * parseNetworkResponse on success and deliverError on failure, and both pass the raw
 * NetworkResponse through storeResponse, so the record is filled either way. Subclasses override
 * parseNetworkResponse, call this version first to keep that record, then build their own typed
 * Response and hand it to the stored Listener.
 */
package com.galbevel.makemoneyv1.coreapi.request;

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

    /**
     * Body text of the last response; it stays null until a response arrives, and statusCode stays
     * 0 until then.
     */
    public String responseBody;
    public int statusCode;
    public Map<String, String> responseHeaders;
    protected HeadersListener headersListener;
    protected final Class<T> clazz;
    protected final Response.Listener<T> listener;
    protected final Map<String, String> headers;
    protected final Map<String, String> params;

    /**
     * headers and params may be null, in which case Volley's defaults are used; both maps are kept
     * by reference, not copied.
     */
    public BaseRequest(int method, String url, Response.ErrorListener errorListener,
                       Class<T> clazz, Response.Listener<T> listener, Map<String, String> headers,
                       Map<String, String> params) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
        this.headers = headers;
        this.params = params;
    }

    /**
     * Writes into the params map passed to the constructor, so the caller's map changes too; does
     * nothing when that map is null.
     */
    public void addParam(String key, String param){
        if(params != null){
            params.put(key, param);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams()
            throws AuthFailureError {
        if(params != null){
            Log.i("params: ", params.toString());
        }
        // A null map falls back to Volley's default, which sends no form body.
        return params != null ? params : super.getParams();

    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Records status, headers and body text before any subclass parsing, so they stay
            // available even if that parsing later fails.
            storeResponse(response);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void deliverError(VolleyError error) {
        // Fills the response fields before Volley hands the error to the error listener, so the
        // listener can read the status code and body.
        handleError(error);
        super.deliverError(error);
    }

    protected void handleError(VolleyError error) {
        if (error != null) {
            try {
                // networkResponse is null for errors with no HTTP reply, such as a timeout or no
                // connection; storeResponse then leaves the fields unchanged.
                storeResponse(error.networkResponse);
            } catch (UnsupportedEncodingException e) {
                // The error is still delivered by the super class
            }
        }
    }

    protected void storeResponse(@Nullable NetworkResponse response) throws UnsupportedEncodingException {
        if (response != null) {
            this.responseHeaders = response.headers;
            this.statusCode = response.statusCode;
            this.responseBody = decodeBody(response);
        }
    }

    private String decodeBody(NetworkResponse response) throws UnsupportedEncodingException {
        // Binary payloads are not turned into text, so responseBody stays null for them.
        if (this instanceof BinaryRequest) {
            return null;
        } else {
            // With "Content-Type: application/json; charset=UTF-8" the body decodes as UTF-8; when
            // no charset is given, Volley's parser falls back to ISO-8859-1.
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        }
    }

    /**
     * Sets the headers listener.
     */
    public void setHeadersListener(HeadersListener headersListener) {
        this.headersListener = headersListener;
    }

    /**
     * Defines a generic headers listener interface.
     */
    public interface HeadersListener {
        void onHeadersReceived(Map<String, String> headers);
    }
}
