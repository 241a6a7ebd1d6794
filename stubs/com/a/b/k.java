// Stand-in for Volley's NoConnectionError under the name `com.a.b.k`.
package com.a.b;

public class k extends u {

    public k() {
    }

    k(Throwable cause) {
        super(cause);
    }
}
