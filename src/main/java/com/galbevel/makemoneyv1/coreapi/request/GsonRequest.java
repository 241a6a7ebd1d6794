/*
 * Parses a JSON response body into an instance of the class given at construction, using one Gson
 * instance shared by all requests. BaseRequest first records the status, headers and body text.
 * The bytes are then decoded again with the charset from Content-Type and mapped by Gson. Decoding
 * or syntax failures become ParseErrors, which Volley sends to the error listener instead of the
 * success listener.
 */
package com.galbevel.makemoneyv1.coreapi.request;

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
     * JSON parser
     */
    protected static Gson gson = createGson();

    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields marked final, transient or static are neither read from nor written to JSON, so a
        // final field in a model class keeps its Java initial value.
        gsonBuilder.excludeFieldsWithModifiers(new int[]{Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC});

        // When serializing, null fields are written as explicit JSON nulls instead of being left
        // out.
        gsonBuilder.serializeNulls();

        return gsonBuilder.create();
    }
    /**
     * Makes a request whose JSON response is parsed into an object of the given class.
     *  @param method Http method type
     * @param url URL of the request to make
     * @param clazz Relevant class object, for Gson's reflection
     * @param headers Map of request headers
     */
    public GsonRequest(int method, String url, Class<T> clazz,Map<String, String> headers,
                       Map<String, String> params,Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener, clazz, listener, headers,params);

    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            System.out.println("json :"+json);
            // A type mismatch, such as a string where a number field is declared, throws
            // JsonSyntaxException and is caught below; an empty body makes Gson return null, which
            // is delivered as a successful null result.
            return Response.success(gson.fromJson(json, this.clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException je) {
            return Response.error(new ParseError(je));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void deliverResponse(T response) {
        // Passes the parsed object, which may be null, straight to the listener.
        listener.onResponse(response);

    }
}
