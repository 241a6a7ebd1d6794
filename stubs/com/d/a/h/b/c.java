// Stand-in for Glide 3's BitmapImageViewTarget under the name `com.d.a.h.b.c`: sets the loaded
// Bitmap on its ImageView (after the animation, if any, has started); the placeholder and the
// error drawable are set on it too. Its size is the view's, or its layout params' when the view
// is not laid out yet (0 = no size asked: full size).
package com.d.a.h.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

public class c implements m<Bitmap> {

    private final ImageView view;

    public c(ImageView view) {
        this.view = view;
    }

    @Override
    public void a(k callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if ((width <= 0 || height <= 0) && params != null) {
            width = params.width;
            height = params.height;
        }
        callback.a(Math.max(width, 0), Math.max(height, 0));
    }

    @Override
    public void a(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void a(Bitmap resource, com.d.a.h.a.c<? super Bitmap> animation) {
        if (animation == null || !animation.a(resource, view)) {
            view.setImageBitmap(resource);
        }
    }

    @Override
    public void b(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }
}
