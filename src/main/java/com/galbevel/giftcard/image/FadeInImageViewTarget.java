package com.galbevel.giftcard.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

class FadeInImageViewTarget extends com.d.a.h.b.c {
    private static final long FADE_DURATION_MS = 150L;
    private long startTime = 0L;

    FadeInImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void a(Drawable placeholder) {
        super.a(placeholder);
        // Marks when the placeholder went in; 0 means no start is recorded.
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void a(Bitmap resource, com.d.a.h.a.c<? super Bitmap> glideAnimation) {
        // No animation when the start was not recorded or the load finished quickly
        if(this.startTime == 0L || SystemClock.uptimeMillis() - this.startTime < FADE_DURATION_MS) {
            // Example: placeholder at 1000 ms and bitmap at 1100 ms gives 100 < 150, so the bitmap
            // is set without animation; at 1200 ms the animation is kept.
            this.startTime = 0L;
            glideAnimation = null;
        }

        super.a(resource, glideAnimation);
    }

    @Override
    public void b(Drawable errorDrawable) {
        super.b(errorDrawable);
        // Cleared on error so a later bitmap without a new placeholder is not animated.
        this.startTime = 0L;
    }
}
