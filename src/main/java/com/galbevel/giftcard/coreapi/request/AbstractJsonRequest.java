/*
 * Base for JSON API calls: sendRequest builds a GsonRequest from the subclass's method, URL,
 * headers and params, registers this object as its headers listener, applies the retry policy and
 * any tag, then queues it on the shared RequestManager.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.Request;
import com.galbevel.giftcard.coreapi.ApiRequest;
import com.galbevel.giftcard.coreapi.BaseApplication;
import com.galbevel.giftcard.coreapi.RequestManager;

import java.util.HashMap;

public abstract class AbstractJsonRequest<T> extends ApiRequest<T> {

    /**
     * Only one tag is kept, so the last of setTag, setDontCancel or setLoadMore(true) wins;
     * setLoadMore(false) leaves it unchanged.
     */
    String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDontCancel() {
        this.tag = "DONT_CANCEL";
    }

    public void setLoadMore(boolean loadMore) {
        if (loadMore == true) {
            this.tag = "LOAD_MORE";
        }
    }

    @Override
    protected void sendRequest() {
        super.sendRequest();
        // GET and DELETE requests with params are sent with an empty params map.
        if ((getMethod() != Request.Method.GET && getMethod() != Request.Method.DELETE)
                || getParams() == null) {
            // For example, a POST sends getParams(), while a GET whose params are non-null sends
            // an empty map instead.
            request = new GsonRequest<>(getMethod(), getUrl(), getResponseClass(), getHeaders(), getParams(), getListener(), getErrorListener());
        } else {
            request = new GsonRequest<>(getMethod(), getUrl(), getResponseClass(), getHeaders(), new HashMap<>(), getListener(), getErrorListener());
        }
        request.setHeadersListener(this);
        request.setRetryPolicy(getRetryPolicy());
        if (tag != null)
            request.setTag(tag);

        RequestManager.getInstance(BaseApplication.getSynchronizedInstance()).addToRequestQueue(request);
    }

}
