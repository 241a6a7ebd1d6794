/*
 * Single callback receiving the request and its ApiResponse, typed by the expected payload T.
 */
package com.galbevel.giftcard.coreapi.callback;

import com.galbevel.giftcard.coreapi.request.BaseRequest;
import com.galbevel.giftcard.coreapi.response.ApiResponse;

public interface TypedResponseListener<T> {

    void onResponse(BaseRequest req, ApiResponse<T> resp);
}
