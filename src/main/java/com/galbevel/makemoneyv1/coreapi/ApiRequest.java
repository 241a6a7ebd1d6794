/*
 * Describes one HTTP call for the TaggedRequestTask base. The constructor fixes the URL, method,
 * map, response class and listener, and the overrides hand these back. Delivered results and
 * errors go straight to the listener.
 */
package com.galbevel.makemoneyv1.coreapi;

import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.config.ApiEndpoints;
import com.galbevel.makemoneyv1.coreapi.callback.ResponseListener;
import com.galbevel.makemoneyv1.coreapi.request.TaggedRequestTask;

import java.util.Map;

public class ApiRequest<T> extends TaggedRequestTask<T> {

    Class<T> responseType;

    String url;

    int method;

    Map<String, String> headers;

    boolean useBaseUrl;

    public ApiRequest (ResponseListener<T> callback, Class<T> responseType, Map<String, String> headers, String url, int method, boolean useBaseUrl) {
        super();
        this.headers = headers;
        this.callback = callback;
        this.url = url;
        this.method = method;
        this.responseType = responseType;
        this.useBaseUrl = useBaseUrl;
    }

    private ResponseListener<T> callback;

    @Override
    public String requestUrl() {
        // With useBaseUrl the path is appended to RESOLVED_BASE_URL with no separator added, so a
        // url of "offers" needs the base to end in a slash; otherwise url is used exactly as
        // given.
        return useBaseUrl ?  ApiEndpoints.RESOLVED_BASE_URL + url : url;
    }

    @Override public boolean isCacheable() {
        // Every instance reports itself cacheable, whatever its method.
        return true;
    }

    @Override public Map<String, String> requestParams() {
        return headers;
    }

    @Override public Class<T> responseClass() {
        return responseType;
    }

    @Override public int requestMethod() {
        return method;
    }

    @Override public void deliverResponse(T response) {
        callback.onSuccess(response);
    }


    @Override public void deliverError(VolleyError error, String response) {
        callback.onError(error, response);
    }

}
