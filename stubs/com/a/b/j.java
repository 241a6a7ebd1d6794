// Stand-in for Volley's NetworkResponse under the name `com.a.b.j`: a
// com.android.volley.NetworkResponse with statusCode, data and headers also as fields a, b, c.
package com.a.b;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class j extends NetworkResponse {

    /** statusCode */
    public final int a;
    /** data */
    public final byte[] b;
    /** headers */
    public final Map<String, String> c;

    j(NetworkResponse response) {
        super(response.statusCode, response.data, response.headers, response.notModified, response.networkTimeMs);
        this.a = response.statusCode;
        this.b = response.data;
        this.c = response.headers;
    }
}
