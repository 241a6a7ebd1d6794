/*
 * Decodes a JSON response into responseClass with one shared Gson instance and passes the object
 * to the listener. Parsing lets the base class record status, headers and body first, then decodes
 * the bytes again for Gson.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.Map;

public class GsonRequest<T> extends BaseRequest<T> {

    /**
     * Static, so every GsonRequest shares it; it is created once when the class loads.
     */
    protected static Gson gson = createGson();

    public static Gson createGson() {
        // Final, transient and static fields are skipped, so a response class's final fields are
        // neither read nor filled; nulls are written out when serializing.
        return new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
    }

    public GsonRequest(int method, String url, Class<T> responseClass, Map<String, String> headers, Map<String, String> data, Response.Listener<T> listener, Response.ErrorListener errorListener){

        super(method, url, errorListener, responseClass, listener, headers, data);
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {

        super.parseNetworkResponse(response);
        Response<T> result;

        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            System.out.println("json :" + json);
            result = Response.success(
                    gson.fromJson(json, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Encoding and malformed-JSON failures become a ParseError, which Volley routes to the
            // error listener instead of delivering a result.
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }
}
