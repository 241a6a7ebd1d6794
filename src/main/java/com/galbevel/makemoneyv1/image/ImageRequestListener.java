/*
 * Reduces Glide's load callbacks to two optional hooks that receive only the URL string. Both
 * overrides return false, so Glide still sets the result or error on the target itself.
 */
package com.galbevel.makemoneyv1.image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

abstract class ImageRequestListener implements RequestListener<String, Bitmap> {

	@Override
	public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
		onFailed(model);
		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache,
	        boolean isFirstResource) {
		onLoaded(model);
		return false;
	}

	public void onLoaded(String model) {}

	public void onFailed(String model) {}
}
