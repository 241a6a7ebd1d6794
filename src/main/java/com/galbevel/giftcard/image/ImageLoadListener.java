/*
 * Adapts Glide's RequestListener for String-keyed bitmap loads into two optional hooks that
 * subclasses override. onException calls onFailure and onResourceReady calls onSuccess, each with
 * the model string.
 */
package com.galbevel.giftcard.image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

abstract class ImageLoadListener implements RequestListener<String, Bitmap> {
  public void onSuccess(String model) {
  }

  public void onFailure(String model) {
  }

  @Override
  public boolean onException(Exception e, String model, Target<Bitmap> target,
      boolean isFirstResource) {
    onFailure(model);
    // Returning false lets Glide carry on with its own handling, such as setting the error or
    // loaded image on the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
      boolean isFromMemoryCache, boolean isFirstResource) {
    onSuccess(model);
    return false;
  }
}
