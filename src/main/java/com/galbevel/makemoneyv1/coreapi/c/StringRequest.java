package com.galbevel.makemoneyv1.coreapi.c;

import com.a.b.j;
import com.a.b.l;
import com.a.b.p;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends BaseRequest {

        @Override
        protected void b(Object response) {
            deliverString((String) response);
        }

        public StringRequest(int method,String url,p.a_2 errorListener,Class clazz,
                             p.b_2 listener, Map headers, Map params) {
            super(method,url, errorListener,clazz, listener, headers, params);
        }

        @Override
        protected p<String> a(j response) {
            super.a(response);
            try {
                return p.a(new String(response.b,
                        com.a.b.a.h.a(response.c)),
                    com.a.b.a.h.a(response));
            } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return p.a(new l(e));
            }
        }

        protected void deliverString(String response) {
            this.listener.a(response);
        }

}
