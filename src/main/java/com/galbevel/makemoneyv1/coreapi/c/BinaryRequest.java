package com.galbevel.makemoneyv1.coreapi.c;

import com.a.b.j;
import com.a.b.p;

import java.util.Map;

public class BinaryRequest extends BaseRequest<byte[]> {

    public BinaryRequest(int method, String url, p.a_2 errorListener,
                         Class<byte[]> clazz, p.b_2<byte[]> listener, Map<String, String> headers,
                         Map<String, String> params) {
        super(method, url, errorListener, clazz, listener, headers, params);
    }

    @Override
    protected void b(byte[] response) {
        deliverBytes(response);
    }

    @Override
    protected p<byte[]> a(j response) {
        super.a(response);

        return p.a(response.b,
                com.a.b.a.h.a(response));
    }

    protected void deliverBytes(byte[] response) {
        this.listener.a(response);
    }
}
