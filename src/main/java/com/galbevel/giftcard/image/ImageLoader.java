package com.galbevel.giftcard.image;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.d.a.d.b.c_2;
import com.d.a.h.a.h;
import com.d.a.h.b.k;
import com.d.a.l;

public class ImageLoader {

  /**
   * Holds static helpers only, so it is never instantiated.
   */
  private ImageLoader() {
  }

  /**
   * Sets alpha to 0 before animating to 1, so even a view already at full alpha fades in.
   */
  private static final h.a_2 FADE_IN = new h.a_2() {
    @Override
    public void a(View view) {
      view.setAlpha(0f);
      view.animate().alpha(1f);
    }
  };

  public interface Callback {
    void onStart();

    void onEnd();
  }

  public static void loadResourceScreenSized(@DrawableRes int drawableResource, @NonNull final ImageView imageView) {
    DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
    final int screenWidth = displayMetrics.widthPixels;
    final int screenHeight = displayMetrics.heightPixels;

    l.c(imageView.getContext())
        .a(Integer.valueOf(drawableResource))
        .j()
        .h()
        .a(c_2.NONE) // disable disk caching
        .b(new com.d.a.h.b.c(imageView) {
          @Override
          public void a(k sizeCallback) {
            // Wraps the size callback so the measured size is ignored. On a 1080 x 1920 screen it
            // always reports 540 x 960, and odd sizes round down: 1081 / 2 = 540.
            super.a(new k() {
              @Override
              public void a(int width, int height) {
                // Always request half the screen size, whatever size was measured
                width = screenWidth / 2;
                height = screenHeight / 2;
                sizeCallback.a(width, height);
              }
            });
          }
        });
  }

  public static void loadResource(@DrawableRes int drawableResource, @NonNull ImageView imageView) {
    l.c(imageView.getContext())
        .a(Integer.valueOf(drawableResource))
        .p()
        .f()
        .a(imageView);
  }

  /**
   * Differs from loadUrlPlain only in calling d() where that calls e().
   */
  public static void loadUrl(String url, @NonNull ImageView imageView) {
    l.c(imageView.getContext())
        .a(url)
        .d()
        .a(imageView);
  }

  public static void loadUrlPlain(String url, @NonNull ImageView imageView) {
    l.c(imageView.getContext())
        .a(url)
        .e()
        .a(imageView);
  }

  /**
   * The resourceLow request, built with FADE_IN, is passed into the resource request. The result
   * goes to FadeInImageViewTarget, which drops its animation for loads under 150 ms.
   */
  public static void loadWithThumbnail(int resource, int resourceLow, @NonNull ImageView imageView) {
    l.c(imageView.getContext())
        .a(Integer.valueOf(resource))
        .j()
        .f()
        .h()
        .a(l.c(imageView.getContext())
            .a(Integer.valueOf(resourceLow))
            .j()
            .a(FADE_IN)
            .a(c_2.SOURCE))
        .b(new FadeInImageViewTarget(imageView));
  }
}
