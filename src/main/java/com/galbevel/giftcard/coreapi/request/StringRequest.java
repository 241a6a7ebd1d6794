/*
 * Request that decodes the response body to a String and hands it to the listener through an
 * overridable deliverString hook.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Request that delivers the response body as a string.
 */
public class StringRequest extends BaseRequest<String> {

    /**
     * The parameters are raw types, so the compiler does not check that the listener accepts a
     * String.
     */
    public StringRequest(int method, String url, Response.ErrorListener errorListener, Class responseClass, Response.Listener listener, Map headers, Map data) {
        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Fills responseBody with the same decoded text, so the body is decoded once here and
        // again below.
        super.parseNetworkResponse(response);
        Response<String> result;

        try {
            // Volley's parseCharset falls back to ISO-8859-1 when the Content-Type header names no
            // charset.
            result = Response.success(
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers)),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    @Override
    protected void deliverResponse(String response) {
        deliverString(response);
    }

    protected void deliverString(String data) {
        listener.onResponse(data);
    }
}
