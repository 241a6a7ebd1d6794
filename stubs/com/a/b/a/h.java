// Stand-in for Volley's HttpHeaderParser under the name `com.a.b.a.h`; hands on to
// com.android.volley.toolbox.HttpHeaderParser.
package com.a.b.a;

import com.a.b.j;
import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class h {

    /** parseCharset(Map) */
    public static String a(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    /** parseCacheHeaders(NetworkResponse) */
    public static Cache.Entry a(j response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
