/*
 * Delivers the response body as a String decoded with the charset from the response headers. It
 * extends the raw BaseRequest type, so the listener and response are untyped and deliverResponse
 * casts the Object back to String.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends BaseRequest {

        @Override
        protected void deliverResponse(Object response) {
            // The cast holds because parseNetworkResponse only produces String results on success.
            deliverString((String) response);
        }

        public StringRequest(int method,String url,Response.ErrorListener errorListener,Class clazz,
                             Response.Listener listener, Map headers, Map params) {
            super(method,url, errorListener,clazz, listener, headers, params);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // BaseRequest records status, headers and body text first; the body is then decoded
            // again here to build the result.
            super.parseNetworkResponse(response);
            try {
                return Response.success(new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers)),
                    HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // A charset name that Java does not support becomes a ParseError, which Volley
                    // sends to the error listener.
                    return Response.error(new ParseError(e));
            }
        }

        protected void deliverString(String response) {
            this.listener.onResponse(response);
        }

}
