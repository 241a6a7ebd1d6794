// Stand-in for Glide 3 (com.bumptech.glide.Glide) under the name `com.d.a.l`, together with its
// RequestManager (the unnamed result of with(Context), here `l` itself): load(resource id) and
// load(url) give a RequestBuilder.
package com.d.a;

import android.content.Context;

public class l {

    private final Context context;

    private l(Context context) {
        this.context = context;
    }

    /** with(Context) */
    public static l c(Context context) {
        return new l(context);
    }

    /** load(Integer): a drawable resource */
    public RequestBuilder a(Integer resourceId) {
        return new RequestBuilder(context, resourceId, null);
    }

    /** load(String): an image URL */
    public RequestBuilder a(String url) {
        return new RequestBuilder(context, null, url);
    }
}
