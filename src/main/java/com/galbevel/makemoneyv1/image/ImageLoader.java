package com.galbevel.makemoneyv1.image;

import android.support.annotation.NonNull;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.d.a.d.b.c_2;
import com.d.a.h.a.h;
import com.d.a.h.b.k;
import com.d.a.l;

/** Utility to load images into an {@link ImageView} */
public class ImageLoader {

    public interface LoadCallback {

        void onStart();

        void onFinish();
    }

    /**
     * Sets the view fully transparent, then animates alpha up to 1. Only the placeholder request
     * in loadWithPlaceholder uses it.
     */
    private static final h.a_2 FADE_IN_ANIMATOR = new h.a_2() {
        @Override public void a(View view) {
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    };

    /**
     * Static helpers only; never instantiated.
     */
    private ImageLoader() {
    }


    /** Loads resource file into {@link ImageView} sized to half the screen dimensions */
    public static void loadResourceSized(@DrawableRes int resId, @NonNull ImageView view){
        // The screen size is read once, at call time. The anonymous target keeps these values, so
        // a later rotation does not change the requested size.
        final DisplayMetrics dm = view.getResources().getDisplayMetrics();
         final int screenWidth = dm.widthPixels;
         final int screenHeight = dm.heightPixels;
        l.c(view.getContext())
                .a(resId)
                .j()
                .h()
                .a(c_2.NONE)
                .b(new com.d.a.h.b.c(view) {
                    @Override
                    public void a(k target) {
                        super.a(new k() {
                            @Override
                            public void a(final int width, final int height) {
                                // The offered width and height are ignored and the target always
                                // gets half the screen. For example, a 1080x1920 display gives
                                // 540x960.
                                target.a(screenWidth/2, screenHeight / 2);
                            }
                        });
                    }
                });
}
    /** Loads resource file into {@link ImageView} */
    public static void loadResource(@DrawableRes int resId, @NonNull ImageView view) {
        l.c(view.getContext())
                .a(resId)
                .p()
                .f()
                .a(view);


    }

    /** Loads Url into {@link ImageView} */
    public static void loadUrl(String url,@NonNull ImageView view) {
        l.c(view.getContext())
                .a(url)
                .d()
                .a(view);
    }

    /** Loads Url into {@link ImageView} */
    public static void loadUrlThumbnail(String url,@NonNull ImageView view) {
        l.c(view.getContext())
                .a(url)
                .e()
                .a(view);
    }

    /**
     * Unlike the other helpers, neither id is annotated as a resource. The placeholder request is
     * given FADE_IN_ANIMATOR. The main result goes to a FadeInTarget, which skips its fade when
     * the image arrives quickly.
     */
    public static void loadWithPlaceholder(int resId, int placeholderResId,@NonNull ImageView view) {
        l.c(view.getContext())
                .a(resId)
                .j()
                .f()
                .h()
                .a(l.c(view.getContext())
                        .a(placeholderResId)
                        .j()
                        .a(FADE_IN_ANIMATOR)
                        .a(c_2.SOURCE))
                .b(new FadeInTarget(view));
    }
}
