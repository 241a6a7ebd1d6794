package com.galbevel.giftcard.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

class FadeInImageViewTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    private static final long FADE_DURATION_MS = 150L;
    private long startTime = 0L;

    FadeInImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Marks when the placeholder went in; 0 means no start is recorded.
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        // No animation when the start was not recorded or the load finished quickly
        if(this.startTime == 0L || SystemClock.uptimeMillis() - this.startTime < FADE_DURATION_MS) {
            // Example: placeholder at 1000 ms and bitmap at 1100 ms gives 100 < 150, so the bitmap
            // is set without animation; at 1200 ms the animation is kept.
            this.startTime = 0L;
            glideAnimation = null;
        }

        super.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Cleared with the load so a later bitmap without a new placeholder is not animated.
        this.startTime = 0L;
    }
}
