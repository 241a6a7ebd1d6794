/*
 * Base for upload requests: sendRequest always builds a POST FileUploadRequest from the subclass's
 * multipart params and the file map, then queues it; unlike the JSON base, it sets no tag.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.Request;
import com.galbevel.giftcard.coreapi.ApiRequest;
import com.galbevel.giftcard.coreapi.BaseApplication;
import com.galbevel.giftcard.coreapi.RequestManager;

import java.io.File;
import java.util.Map;

public abstract class MultipartRequest<T> extends ApiRequest<T> {

    private Map<String, File> files;

    @Override
    protected void sendRequest() {
        super.sendRequest();
        request = new FileUploadRequest<>(Request.Method.POST, getUrl(), getErrorListener(), getResponseClass(), getHeaders(), getListener(), getMultipartParams(), files);
        request.setHeadersListener(this);

        request.setRetryPolicy(getRetryPolicy());
        RequestManager.getInstance(BaseApplication.getSynchronizedInstance()).addToRequestQueue(request);
    }

    /**
     * Call this before sendRequest, since the file map is read only when the upload request is
     * built.
     */
    public void setFiles(Map<String, File> files) {
        this.files = files;
    }
}
