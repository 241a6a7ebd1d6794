// Stand-in for Glide 3's Target under the name `com.d.a.h.b.m`: what a RequestBuilder loads into.
package com.d.a.h.b;

import android.graphics.drawable.Drawable;

public interface m<R> {

    /** getSize(SizeReadyCallback) */
    void a(k callback);

    /** onLoadStarted(placeholder) */
    void a(Drawable placeholder);

    /** onResourceReady(resource, animation) */
    void a(R resource, com.d.a.h.a.c<? super R> animation);

    /** onLoadFailed(errorDrawable) */
    void b(Drawable errorDrawable);
}
