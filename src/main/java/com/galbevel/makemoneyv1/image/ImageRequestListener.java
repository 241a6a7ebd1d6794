package com.galbevel.makemoneyv1.image;

import android.graphics.Bitmap;

import com.d.a.h.b.m;
import com.d.a.h.f;

/**
 * Subclasses override onLoaded or onFailed. Both are no-ops by default and receive only the model
 * string, never the exception.
 */
abstract class ImageRequestListener implements f<String, Bitmap> {

	@Override
	public boolean a(Exception e, String model, m<Bitmap> target, boolean isFirstResource) {
		onFailed(model);
		return false;
	}

	@Override
	public boolean a(Bitmap resource, String model, m<Bitmap> target, boolean isFromMemoryCache,
	        boolean isFirstResource) {
		onLoaded(model);
		return false;
	}

	public void onLoaded(String model) {}

	public void onFailed(String model) {}
}
