package com.galbevel.makemoneyv1.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * Skips the result animation when no placeholder was shown, or when the result arrives within
 * FADE_DURATION_MS of the placeholder.
 */
class FadeInTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

	private static final long FADE_DURATION_MS = 150;
	private long loadStartTime = 0;

	FadeInTarget(ImageView imageView) {
		super(imageView);
	}

	@Override
	public void onLoadStarted(Drawable placeholder) {
		super.onLoadStarted(placeholder);
		// Zero means no placeholder phase is running. A fast success or a cleared load resets it to
		// zero, so the next load is judged afresh.
		loadStartTime = SystemClock.uptimeMillis();
	}

	@Override
	public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
		// No animation when no placeholder was shown or the image arrived almost at once
		if (loadStartTime == 0 || SystemClock.uptimeMillis() - loadStartTime < FADE_DURATION_MS) {
			loadStartTime = 0;
			glideAnimation = null;
		}
		super.onResourceReady(resource, glideAnimation);
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {
		super.onLoadCleared(placeholder);
		loadStartTime = 0;
	}
}
