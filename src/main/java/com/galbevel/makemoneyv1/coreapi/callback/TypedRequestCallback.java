package com.galbevel.makemoneyv1.coreapi.callback;

import com.galbevel.makemoneyv1.coreapi.request.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.response.ApiResponse;

/**
 * Same as RequestCallback's response method, but the ApiResponse type parameter is fixed to T, so
 * handlers get a typed payload.
 */
public interface TypedRequestCallback<T> {
    void onResponse(BaseRequest request, ApiResponse<T> response);
}
