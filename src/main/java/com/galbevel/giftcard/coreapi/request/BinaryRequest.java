/*
 * Request that hands the raw response bytes to its listener without decoding them as text.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class BinaryRequest extends BaseRequest<byte[]> {

    public BinaryRequest(int method, String url, Response.ErrorListener errorListener, Class<byte[]> responseClass, Response.Listener<byte[]> listener, Map<String, String> headers, Map<String, String> data) {
        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected void deliverResponse(byte[] response) {
        deliverBytes(response);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // Records statusCode and headers on this request; responseBody stays null because the base
        // body decoder skips BinaryRequest instances.
        super.parseNetworkResponse(response);

        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Delivery hook that subclasses can override; by default it forwards the bytes unchanged to
     * the listener.
     */
    protected void deliverBytes(byte[] data) {
        listener.onResponse(data);
    }
}
