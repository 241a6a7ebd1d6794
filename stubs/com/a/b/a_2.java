// Stand-in for Volley's AuthFailureError under the name `com.a.b.a_2`.
package com.a.b;

import com.android.volley.AuthFailureError;

public class a_2 extends AuthFailureError {
}
