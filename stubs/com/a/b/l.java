// Stand-in for Volley's ParseError under the name `com.a.b.l`.
package com.a.b;

public class l extends u {

    public l(Throwable cause) {
        super(cause);
    }
}
