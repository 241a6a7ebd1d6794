package com.galbevel.giftcard.coreapi.request;

import com.a.b.j;
import com.a.b.l;
import com.a.b.p;
import com.google.a.v;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends BaseRequest<T> {

    /**
     * One static instance is built once and shared by every GsonRequest.
     */
    protected static com.google.a.f gson = createGson();

    public static com.google.a.f createGson() {
        // Modifier flags: final (16), transient (128), static (8).
        return new com.google.a.g().a(16, 128, 8).c().i();
    }

    public GsonRequest(int method, String url, Class<T> responseClass, Map<String, String> headers, Map<String, String> data, p.b_2<T> listener, p.a_2 errorListener){

        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected void b(T response) {
        listener.a(response);
    }

    @Override
    protected p<T> a(j response) {

        // Fills the response fields first; the body is then decoded again here for parsing.
        super.a(response);
        p<T> result;

        try {
            String json = new String(response.b, com.a.b.a.h.a(response.c));
            System.out.println("json :" + json);
            result = p.a(
                    gson.a(json, responseClass),
                    com.a.b.a.h.a(response));
        } catch (UnsupportedEncodingException e) {
            result = p.a(new l(e));
        } catch (v e) {
            result = p.a(new l(e));
        }
        return result;
    }
}
