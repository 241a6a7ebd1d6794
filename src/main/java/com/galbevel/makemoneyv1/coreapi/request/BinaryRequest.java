/*
 * Hands the raw response bytes to its listener unchanged, with no text decoding. Parsing first
 * runs the base class's record-keeping, which stores status and headers but leaves responseBody
 * null. It then wraps the same byte array with a cache entry built from the response headers.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class BinaryRequest extends BaseRequest<byte[]> {

    public BinaryRequest(int method, String url, Response.ErrorListener errorListener,
                         Class<byte[]> clazz, Response.Listener<byte[]> listener, Map<String, String> headers,
                         Map<String, String> params) {
        super(method, url, errorListener, clazz, listener, headers, params);
    }

    @Override
    protected void deliverResponse(byte[] response) {
        deliverBytes(response);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);

        // The body bytes are delivered as is, with a cache entry built from the response headers.
        return Response.success(response.data,
                HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void deliverBytes(byte[] response) {
        this.listener.onResponse(response);
    }
}
