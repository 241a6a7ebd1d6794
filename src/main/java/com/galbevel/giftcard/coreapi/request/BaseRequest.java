package com.galbevel.giftcard.coreapi.request;

import android.support.annotation.Nullable;
import android.util.Log;

import com.a.b.j;
import com.a.b.n;
import com.a.b.p;
import com.a.b.u;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class BaseRequest<T> extends n<T> {

    public String responseBody;
    public Map<String, String> responseHeaders;
    public int statusCode;

    public interface HeadersListener {
        void onHeaders(Map<String, String> headers);
    }

    protected HeadersListener headersListener;

    protected final Class<T> responseClass;
    protected final p.b_2<T> listener;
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

    public BaseRequest(int method, String url, p.a_2 errorListener, Class<T> responseClass, p.b_2<T> listener, Map<String, String> headers, Map<String, String> data) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
        this.headers = headers;
        this.params = data;
    }

    @Override
    public Map<String, String> n() throws com.a.b.a_2 {
        // Uses the given headers only when they are non-null; otherwise defers to super.n().
        return headers != null ? headers : super.n();
    }

    /**
     * Returns params when non-null, after logging them; otherwise returns super.s().
     */
    @Override
    protected Map<String, String> s() throws com.a.b.a_2 {
        if (params != null) {
            Log.i("params: ", params.toString());
        }
        return params != null ? params : super.s();
    }

    /**
     * Fills responseBody, statusCode and responseHeaders from the error's field a, so failed
     * replies can be inspected. An encoding failure is ignored and leaves them unset.
     */
    protected void handleError(u volleyError) {
        if (volleyError != null) {
            try {
                parseResponseData(volleyError.a);
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    protected void parseResponseData(@Nullable j response) throws UnsupportedEncodingException {
        // A null response leaves any earlier values unchanged.
        if (response != null) {
            responseHeaders = response.c;
            statusCode = response.a;
            responseBody = decodeBody(response);
        }
    }

    private String decodeBody(j response) throws UnsupportedEncodingException {
        // Binary replies are not turned into text, so responseBody stays null.
        boolean isBinary = this instanceof BinaryRequest;
        if (isBinary) {
            return null;
        }
        // The charset is picked from the response headers held in c.
        return new String(response.b, com.a.b.a.h.a(response.c));
    }

    @Override
    public void b(u error) {

        // Runs before super.b so the response fields are set before the error is passed on.
        handleError(error);

        super.b(error);
    }

    /**
     * Only records status, headers and body. Subclasses call this first and then build their own
     * result.
     */
    @Override
    protected p<T> a(j response) {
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
