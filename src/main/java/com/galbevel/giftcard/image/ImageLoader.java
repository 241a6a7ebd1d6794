/*
 * Static helpers that load a drawable resource or a URL into an ImageView through Glide, each
 * building one request from the view's own context and ending with into() on that view or a target
 * wrapping it. Resource ids are boxed as Integer models. The screen-sized load replaces the
 * measured size with half the display size, and the thumbnail load shows a low resource first with
 * a fade-in.
 */
package com.galbevel.giftcard.image;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.Glide;

public class ImageLoader {

  /**
   * Private so the class is used only through its static methods.
   */
  private ImageLoader() {
  }

  /**
   * Sets the view fully transparent, then animates alpha to 1 over the view animator's default
   * duration; used by the thumbnail request in loadWithThumbnail.
   */
  private static final ViewPropertyAnimation.Animator FADE_IN = new ViewPropertyAnimation.Animator() {
    @Override
    public void animate(View view) {
      view.setAlpha(0f);
      view.animate().alpha(1f);
    }
  };

  public interface Callback {
    void onStart();

    void onEnd();
  }

  /**
   * Loads with no disk cache and no animation, at a size fixed to half the screen: on a 1080 by
   * 1920 display the bitmap is requested at 540 by 960, whatever the view measures.
   */
  public static void loadResourceScreenSized(@DrawableRes int drawableResource, @NonNull final ImageView imageView) {
    DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
    final int screenWidth = displayMetrics.widthPixels;
    final int screenHeight = displayMetrics.heightPixels;

    Glide.with(imageView.getContext())
        .load(Integer.valueOf(drawableResource))
        .asBitmap()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.NONE) // disable disk caching
        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
          @Override
          public void getSize(SizeReadyCallback sizeCallback) {
            // Waits for the superclass to measure the view, then drops that size and reports the
            // precomputed halves to Glide.
            super.getSize(new SizeReadyCallback() {
              @Override
              public void onSizeReady(int width, int height) {
                // Always request half the screen size, whatever size was measured
                width = screenWidth / 2;
                height = screenHeight / 2;
                sizeCallback.onSizeReady(width, height);
              }
            });
          }
        });
  }

  /**
   * Decodes the resource as an animated GIF and cross-fades it into the view.
   */
  public static void loadResource(@DrawableRes int drawableResource, @NonNull ImageView imageView) {
    Glide.with(imageView.getContext())
        .load(Integer.valueOf(drawableResource))
        .asGif()
        .crossFade()
        .into(imageView);
  }

  /**
   * Differs from loadUrlPlain only in calling centerCrop() where that calls fitCenter().
   */
  public static void loadUrl(String url, @NonNull ImageView imageView) {
    Glide.with(imageView.getContext())
        .load(url)
        .centerCrop()
        .into(imageView);
  }

  /**
   * fitCenter scales the whole image to fit inside the view, keeping its aspect ratio.
   */
  public static void loadUrlPlain(String url, @NonNull ImageView imageView) {
    Glide.with(imageView.getContext())
        .load(url)
        .fitCenter()
        .into(imageView);
  }

  /**
   * The full resource is cropped to fill the view with no animation, while resourceLow runs as a
   * thumbnail request that fades in with FADE_IN and caches its source on disk. Both land in a
   * FadeInImageViewTarget.
   */
  public static void loadWithThumbnail(int resource, int resourceLow, @NonNull ImageView imageView) {
    Glide.with(imageView.getContext())
        .load(Integer.valueOf(resource))
        .asBitmap()
        .centerCrop()
        .dontAnimate()
        .thumbnail(Glide.with(imageView.getContext())
            .load(Integer.valueOf(resourceLow))
            .asBitmap()
            .animate(FADE_IN)
            .diskCacheStrategy(DiskCacheStrategy.SOURCE))
        .into(new FadeInImageViewTarget(imageView));
  }
}
