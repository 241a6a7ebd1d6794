// Stand-in for Volley's VolleyError under the name `com.a.b.u`: a com.android.volley.VolleyError
// whose field `a` is the server's response (null when none came). Errors raised by the real
// Volley are handed on as a `u` (`k` for no connection) with that error as cause.
package com.a.b;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

public class u extends VolleyError {

    /** networkResponse */
    public final j a;

    public u() {
        this.a = null;
    }

    public u(Throwable cause) {
        super(cause);
        this.a = cause instanceof VolleyError && ((VolleyError) cause).networkResponse != null
                ? new j(((VolleyError) cause).networkResponse) : null;
    }

    static u of(VolleyError error) {
        if (error instanceof u) {
            return (u) error;
        }
        return error instanceof NoConnectionError ? new k(error) : new u(error);
    }
}
