package com.galbevel.makemoneyv1.coreapi.a;

import com.galbevel.makemoneyv1.coreapi.c.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.d.ApiResponse;

public interface TypedRequestCallback<T> {
    void onResponse(BaseRequest request, ApiResponse<T> response);
}
