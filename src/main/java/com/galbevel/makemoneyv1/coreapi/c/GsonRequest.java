package com.galbevel.makemoneyv1.coreapi.c;

import com.a.b.j;
import com.a.b.l;
import com.a.b.p;
import com.google.a.v;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.Map;

public class GsonRequest<T> extends BaseRequest<T> {
    /**
     * JSON parser
     */
    protected static com.google.a.f gson = createGson();

    public static com.google.a.f createGson() {
        com.google.a.g gsonBuilder = new com.google.a.g();
        gsonBuilder.a(new int[]{Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC});

        gsonBuilder.c();

        return gsonBuilder.i();
    }
    /**
     * Makes a request whose JSON response is parsed into an object of the given class.
     *  @param method Http method type
     * @param url URL of the request to make
     * @param clazz Relevant class object, for Gson's reflection
     * @param headers Map of request headers
     */
    public GsonRequest(int method, String url, Class<T> clazz,Map<String, String> headers,
                       Map<String, String> params,p.b_2<T> listener, p.a_2 errorListener) {
        super(method, url, errorListener, clazz, listener, headers,params);

    }

    @Override
    protected p<T> a(j response) {
        super.a(response);
        try {
            String json = new String(response.b,
                    com.a.b.a.h.a(response.c));
            System.out.println("json :"+json);
            return p.a(gson.a(json, this.clazz),
                    com.a.b.a.h.a(response));
        } catch (UnsupportedEncodingException e) {
            return p.a(new l(e));
        } catch (v je) {
            return p.a(new l(je));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void b(T response) {
        listener.a(response);

    }
}
