/*
 * Builds a GsonRequest from the task's own method, URL, headers, params and listeners, optionally
 * tags it, and adds it to the shared request queue. The tag is set through setTag or one of the
 * mark methods, and Volley can cancel all queued requests that carry a given tag.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.Request;
import com.galbevel.makemoneyv1.coreapi.AppApplication;
import com.galbevel.makemoneyv1.coreapi.RequestManager;
import com.galbevel.makemoneyv1.coreapi.RequestTask;

import java.util.HashMap;

/**
 * Base class for tasks that attach a tag to their request
 */
public abstract class TaggedRequestTask<T> extends RequestTask<T> {

    String tag = null;

    public void setTag(String tag){
        this.tag = tag;
    }

    public void markDontCancel(){
        tag = "DONT_CANCEL";
    }

    /**
     * Passing false leaves any existing tag unchanged rather than clearing it.
     */
    public void markLoadMore(boolean isLoadMore){
        if(isLoadMore){
            tag = "LOAD_MORE";
        }
    }

    @Override
    protected void submitRequest() {
        // The parent step runs before the request is built. For GET and DELETE, non-null params
        // are swapped for an empty map, so a GET with {page=2} sends none of them; null params
        // take the else branch and pass through as null.
        super.submitRequest();
        // GET and DELETE requests with params get an empty params map
        if((this.getMethod() == Request.Method.GET || this.getMethod() == Request.Method.DELETE) && this.getParams() != null)
            request = new GsonRequest<T>(this.getMethod(), this.getUrl(), this.getResponseClass(),this.getHeaders(), new HashMap<>(),  this.getListener(), this.getErrorListener());
        else
            request = new GsonRequest<T>(this.getMethod(), this.getUrl(), this.getResponseClass(),this.getHeaders(), this.getParams(),  this.getListener(), this.getErrorListener());
        // This task receives the response headers through the HeadersListener interface.
        request.setHeadersListener(this);
        request.setRetryPolicy(this.getRetryPolicy());

        // With no tag set, the request keeps Volley's default null tag.
        if(tag != null){
            request.setTag(tag);
        }

        RequestManager.getInstance(AppApplication.getInstanceSync()).addToRequestQueue(request);
    }
}
