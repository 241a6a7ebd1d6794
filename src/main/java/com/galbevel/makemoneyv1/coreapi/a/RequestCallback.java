package com.galbevel.makemoneyv1.coreapi.a;

import com.a.b.u;
import com.galbevel.makemoneyv1.coreapi.c.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.d.ApiResponse;

public interface RequestCallback {
    void onError(BaseRequest request, u error);
    void onResponse(BaseRequest request, ApiResponse response);
}
