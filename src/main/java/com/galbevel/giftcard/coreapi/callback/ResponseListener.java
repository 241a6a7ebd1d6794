/*
 * Request outcome callback: success receives the request and its ApiResponse, failure the request
 * and its VolleyError.
 */
package com.galbevel.giftcard.coreapi.callback;

import com.android.volley.VolleyError;
import com.galbevel.giftcard.coreapi.request.BaseRequest;
import com.galbevel.giftcard.coreapi.response.ApiResponse;

public interface ResponseListener {

    void onSuccess(BaseRequest req, ApiResponse resp);

    void onError(BaseRequest req, VolleyError error);
}
