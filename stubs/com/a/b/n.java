// Stand-in for Volley's Request under the name `com.a.b.n`: a com.android.volley.Request, so it
// can be added to a real RequestQueue, whose methods hand on to the obfuscated ones the code
// overrides: parseNetworkResponse -> a(j), deliverResponse -> b(T), getHeaders -> n(),
// getParams -> s(), deliverError -> b(u). Every error reaches b(u) and the error listener as a `u`.
package com.a.b;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.Map;

public abstract class n<T> extends Request<T> {

    public n(int method, String url, final p.a_2 errorListener) {
        super(method, url, errorListener == null ? null : new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(u.of(error));
            }
        });
    }

    /** parseNetworkResponse */
    protected abstract p<T> a(j response);

    /** deliverResponse */
    protected abstract void b(T response);

    /** getHeaders */
    public Map<String, String> n() throws a_2 {
        return Collections.emptyMap();
    }

    /** getParams */
    protected Map<String, String> s() throws a_2 {
        return null;
    }

    /** deliverError: hands the error to the error listener */
    public void b(u error) {
        super.deliverError(error);
    }

    /** setRetryPolicy */
    public Request<?> a(RetryPolicy retryPolicy) {
        return setRetryPolicy(retryPolicy);
    }

    /** setTag */
    public Request<?> a(Object tag) {
        return setTag(tag);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        p<T> parsed = a(new j(response));
        return parsed == null ? null : parsed.response;
    }

    @Override
    protected void deliverResponse(T response) {
        b(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        b(u.of(error));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return n();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return s();
    }
}
