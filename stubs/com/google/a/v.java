// Stand-in for Gson's JsonSyntaxException under the name `com.google.a.v` (unchecked); thrown by
// `com.google.a.f` when the JSON can't be parsed.
package com.google.a;

public class v extends RuntimeException {

    public v(Throwable cause) {
        super(cause);
    }
}
