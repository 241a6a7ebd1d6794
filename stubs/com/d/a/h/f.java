// Stand-in for Glide 3's RequestListener under the name `com.d.a.h.f` (onException and
// onResourceReady, both named a).
package com.d.a.h;

import com.d.a.h.b.m;

public interface f<T, R> {

    /** onException */
    boolean a(Exception e, T model, m<R> target, boolean isFirstResource);

    /** onResourceReady */
    boolean a(R resource, T model, m<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
