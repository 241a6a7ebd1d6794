/*
 * Sends its request as a multipart POST carrying form params and the files set through setFiles.
 * submitRequest runs the parent step first, then builds the request. It registers this task as the
 * headers listener, applies the task's retry policy and adds the request to the shared queue.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.Request;
import com.galbevel.makemoneyv1.coreapi.AppApplication;
import com.galbevel.makemoneyv1.coreapi.RequestManager;
import com.galbevel.makemoneyv1.coreapi.RequestTask;

import java.io.File;
import java.util.Map;

public abstract class FileUploadTask<T> extends RequestTask<T> {

    private Map<String, File> files;

    @Override
    protected void submitRequest() {
        super.submitRequest();

        request = new MultipartRequest<>(Request.Method.POST, this.getUrl(), this.getErrorListener(), this.getResponseClass(),
                this.getHeaders(), this.getListener(), this.getMultipartParams(), this.files);
        request.setHeadersListener(this);
        request.setRetryPolicy(this.getRetryPolicy());

        RequestManager.getInstance(AppApplication.getInstanceSync()).addToRequestQueue(request);
    }

    /**
     * Must be set before submitRequest, which reads this map when it builds the request.
     */
    public void setFiles(Map<String, File> files){
        this.files = files;
    }

}
