package com.galbevel.giftcard.image;

import android.graphics.Bitmap;

import com.d.a.h.b.m;
import com.d.a.h.f;

/**
 * Turns both callbacks into onFailure or onSuccess with the model. Both default to doing nothing,
 * so a subclass overrides only the one it needs.
 */
abstract class ImageLoadListener implements f<String, Bitmap> {
  public void onSuccess(String model) {
  }

  public void onFailure(String model) {
  }

  @Override
  public boolean a(Exception e, String model, m<Bitmap> target,
      boolean isFirstResource) {
    onFailure(model);
    return false;
  }

  @Override
  public boolean a(Bitmap resource, String model, m<Bitmap> target,
      boolean isFromMemoryCache, boolean isFirstResource) {
    onSuccess(model);
    return false;
  }
}
