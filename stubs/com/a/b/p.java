// Stand-in for Volley's Response under the name `com.a.b.p` (holds a com.android.volley.Response),
// with its Listener (`p.b_2`, onResponse named a) and ErrorListener (`p.a_2`, onErrorResponse
// named a, taking a `u`).
package com.a.b;

import com.android.volley.Cache;
import com.android.volley.Response;

public class p<T> {

    final Response<T> response;

    private p(Response<T> response) {
        this.response = response;
    }

    /** success(T, Cache.Entry) */
    public static <T> p<T> a(T result, Cache.Entry cacheEntry) {
        return new p<T>(Response.success(result, cacheEntry));
    }

    /** error(VolleyError) */
    public static <T> p<T> a(u error) {
        return new p<T>(Response.<T>error(error));
    }

    /** Response.ErrorListener */
    public interface a_2 {
        void a(u error);
    }

    /** Response.Listener */
    public interface b_2<T> {
        void a(T response);
    }
}
