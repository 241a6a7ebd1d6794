package com.galbevel.makemoneyv1.coreapi.callback;

import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.request.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.response.ApiResponse;

/**
 * Receives the outcome of a BaseRequest: either the Volley error or a parsed ApiResponse. Each is
 * paired with the request that produced it, so one callback can serve several requests.
 */
public interface RequestCallback {
    void onError(BaseRequest request, VolleyError error);
    void onResponse(BaseRequest request, ApiResponse response);
}
