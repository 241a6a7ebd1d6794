package com.galbevel.giftcard.coreapi.request;

import com.a.b.j;
import com.a.b.p;

import java.util.Map;

/**
 * Delivers the raw response bytes; responseBody stays null for these requests.
 */
public class BinaryRequest extends BaseRequest<byte[]> {

    public BinaryRequest(int method, String url, p.a_2 errorListener, Class<byte[]> responseClass, p.b_2<byte[]> listener, Map<String, String> headers, Map<String, String> data) {
        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected void b(byte[] response) {
        deliverResponse(response);
    }

    @Override
    protected p<byte[]> a(j response) {
        // Fills statusCode and headers; the body is returned as bytes below, not decoded.
        super.a(response);

        return p.a(response.b, com.a.b.a.h.a(response));
    }

    protected void deliverResponse(byte[] data) {
        listener.a(data);
    }
}
