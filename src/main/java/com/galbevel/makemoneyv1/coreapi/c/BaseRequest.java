package com.galbevel.makemoneyv1.coreapi.c;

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
    public int statusCode;
    public Map<String, String> responseHeaders;
    protected HeadersListener headersListener;
    protected final Class<T> clazz;
    protected final p.b_2<T> listener;
    protected final Map<String, String> headers;
    protected final Map<String, String> params;

    public BaseRequest(int method, String url, p.a_2 errorListener,
                       Class<T> clazz, p.b_2<T> listener, Map<String, String> headers,
                       Map<String, String> params) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
        this.headers = headers;
        this.params = params;
    }

    public void addParam(String key, String param){
        if(params != null){
            params.put(key, param);
        }
    }

    @Override
    public Map<String, String> n() throws com.a.b.a_2 {
        return headers != null ? headers : super.n();
    }

    @Override
    protected Map<String, String> s()
            throws com.a.b.a_2 {
        if(params != null){
            Log.i("params: ", params.toString());
        }
        return params != null ? params : super.s();

    }

    @Override
    protected p<T> a(j response) {
        try {
            storeResponse(response);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void b(u error) {
        handleError(error);
        super.b(error);
    }

    protected void handleError(u error) {
        if (error != null) {
            try {
                storeResponse(error.a);
            } catch (UnsupportedEncodingException e) {
                // The error is still delivered by the super class
            }
        }
    }

    protected void storeResponse(@Nullable j response) throws UnsupportedEncodingException {
        if (response != null) {
            this.responseHeaders = response.c;
            this.statusCode = response.a;
            this.responseBody = decodeBody(response);
        }
    }

    private String decodeBody(j response) throws UnsupportedEncodingException {
        if (this instanceof BinaryRequest) {
            return null;
        } else {
            return new String(response.b, com.a.b.a.h.a(response.c));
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
