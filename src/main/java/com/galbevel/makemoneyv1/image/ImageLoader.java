/*
 * Static helpers that build Glide requests for an ImageView from a drawable resource or a URL;
 * they differ in decode type, scaling, caching and animation. The private constructor keeps the
 * class from being instantiated, and LoadCallback declares start and finish hooks that no method
 * here takes.
 */
package com.galbevel.makemoneyv1.image;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.Glide;

/** Utility to load images into an {@link ImageView} */
public class ImageLoader {

    public interface LoadCallback {

        void onStart();

        void onFinish();
    }

    private static final ViewPropertyAnimation.Animator FADE_IN_ANIMATOR = new ViewPropertyAnimation.Animator() {
        @Override public void animate(View view) {
            // Starts fully transparent and animates alpha to 1; it is used only for the
            // placeholder thumbnail in loadWithPlaceholder.
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    };

    private ImageLoader() {
    }


    /** Loads resource file into {@link ImageView} sized to half the screen dimensions */
    public static void loadResourceSized(@DrawableRes int resId, @NonNull ImageView view){
        final DisplayMetrics dm = view.getResources().getDisplayMetrics();
         final int screenWidth = dm.widthPixels;
         final int screenHeight = dm.heightPixels;
        // Disk caching is off for this request and no animation is applied.
        Glide.with(view.getContext())
                .load(resId)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(view) {
                    @Override
                    public void getSize(SizeReadyCallback target) {
                        super.getSize(new SizeReadyCallback() {
                            @Override
                            public void onSizeReady(final int width, final int height) {
                                // The measured size is ignored, so a 1080 by 1920 screen asks
                                // Glide for a 540 by 960 bitmap whatever the view's size.
                                target.onSizeReady(screenWidth/2, screenHeight / 2);
                            }
                        });
                    }
                });
}
    /** Loads resource file into {@link ImageView} */
    public static void loadResource(@DrawableRes int resId, @NonNull ImageView view) {
        // Decodes the resource as an animated GIF and cross-fades it in.
        Glide.with(view.getContext())
                .load(resId)
                .asGif()
                .crossFade()
                .into(view);


    }

    /** Loads Url into {@link ImageView} */
    public static void loadUrl(String url,@NonNull ImageView view) {
        // Crops the image to fill the view, unlike loadUrlThumbnail, which fits the whole image
        // inside it.
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .into(view);
    }

    /** Loads Url into {@link ImageView} */
    public static void loadUrlThumbnail(String url,@NonNull ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .fitCenter()
                .into(view);
    }

    public static void loadWithPlaceholder(int resId, int placeholderResId,@NonNull ImageView view) {
        // The placeholder is a thumbnail request that fades in and caches its source on disk. The
        // main bitmap, with animation off, goes to FadeInTarget, which also drops any animation
        // when the load ends within 150 ms of starting.
        Glide.with(view.getContext())
                .load(resId)
                .asBitmap()
                .centerCrop()
                .dontAnimate()
                .thumbnail(Glide.with(view.getContext())
                        .load(placeholderResId)
                        .asBitmap()
                        .animate(FADE_IN_ANIMATOR)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE))
                .into(new FadeInTarget(view));
    }
}
