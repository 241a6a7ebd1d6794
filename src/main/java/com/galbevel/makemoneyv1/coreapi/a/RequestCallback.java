package com.galbevel.makemoneyv1.coreapi.a;

import com.android.volley.VolleyError;
import com.galbevel.makemoneyv1.coreapi.c.BaseRequest;
import com.galbevel.makemoneyv1.coreapi.d.ApiResponse;

public interface RequestCallback {
    void onError(BaseRequest request, VolleyError error);
    void onResponse(BaseRequest request, ApiResponse response);
}
