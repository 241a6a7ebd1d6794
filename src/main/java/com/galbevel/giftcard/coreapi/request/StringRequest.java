package com.galbevel.giftcard.coreapi.request;

import com.a.b.j;
import com.a.b.l;
import com.a.b.p;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Request that delivers the response body as a string.
 */
public class StringRequest extends BaseRequest<String> {

    /**
     * Raw types: the listener and maps are not checked against String at compile time.
     */
    public StringRequest(int method, String url, p.a_2 errorListener, Class responseClass, p.b_2 listener, Map headers, Map data) {
        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected p<String> a(j response) {
        // Records status, headers and body before the string result is built.
        super.a(response);
        p<String> result;

        try {
            result = p.a(
                    new String(response.b, com.a.b.a.h.a(response.c)),
                    com.a.b.a.h.a(response));
        } catch (UnsupportedEncodingException e) {
            // On an unknown charset, an error result is returned instead of a string.
            e.printStackTrace();
            result = p.a(new l(e));
        }
        return result;
    }

    @Override
    protected void b(String response) {
        deliverString(response);
    }

    /**
     * Delivery hook that subclasses can override to change how the string is handed on.
     */
    protected void deliverString(String data) {
        listener.a(data);
    }
}
