// Stand-in for Glide 3's request builders (DrawableTypeRequest / BitmapRequestBuilder, never named
// in the code): loads a drawable resource or a URL as a Bitmap into an ImageView or a target.
// A resource is decoded on the calling (main) thread; a URL is fetched over HttpURLConnection on a
// background thread, decoded with BitmapFactory and delivered on the main looper. The bitmap is
// scaled down by powers of two while it stays at least the size the target reports. A failure
// goes to the target's b(Drawable). The no-arg options and the disk cache strategy change nothing
// here (there is no cache).
package com.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.d.a.d.b.c_2;
import com.d.a.h.a.h;
import com.d.a.h.b.c;
import com.d.a.h.b.k;
import com.d.a.h.b.m;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestBuilder {

    private static final ExecutorService FETCHER = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-fetch");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Context context;
    private final Integer resourceId;
    private final String url;
    private RequestBuilder thumbnail;
    private h animation;

    RequestBuilder(Context context, Integer resourceId, String url) {
        this.context = context;
        this.resourceId = resourceId;
        this.url = url;
    }

    /** asBitmap(): every load here gives a Bitmap */
    public RequestBuilder j() {
        return this;
    }

    public RequestBuilder d() {
        return this;
    }

    public RequestBuilder e() {
        return this;
    }

    public RequestBuilder f() {
        return this;
    }

    public RequestBuilder h() {
        return this;
    }

    public RequestBuilder p() {
        return this;
    }

    /** diskCacheStrategy(DiskCacheStrategy) */
    public RequestBuilder a(c_2 strategy) {
        return this;
    }

    /** thumbnail(request): loaded into the same target before this one */
    public RequestBuilder a(RequestBuilder thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /** animate(ViewPropertyAnimation.Animator) */
    public RequestBuilder a(h.a_2 animator) {
        this.animation = new h(animator);
        return this;
    }

    /** into(ImageView) */
    public void a(ImageView view) {
        b(new c(view));
    }

    /** into(Target) */
    public <Y extends m<Bitmap>> Y b(Y target) {
        target.a((Drawable) null);
        if (thumbnail != null) {
            thumbnail.load(target);
        }
        load(target);
        return target;
    }

    private void load(final m<Bitmap> target) {
        target.a(new k() {
            @Override
            public void a(final int width, final int height) {
                if (url == null) {
                    deliver(target, decodeResource(width, height));
                    return;
                }
                FETCHER.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = fetch(width, height);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                deliver(target, bitmap);
                            }
                        });
                    }
                });
            }
        });
    }

    private void deliver(m<Bitmap> target, Bitmap bitmap) {
        if (bitmap == null) {
            target.b((Drawable) null);
        } else {
            target.a(bitmap, animation);
        }
    }

    private Bitmap decodeResource(int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            if (options.outWidth > 0) {
                options.inSampleSize = sampleSize(options, width, height);
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            }
            // Not a bitmap file (a shape, vector, ...): draw the drawable at the asked or its own size.
            Drawable drawable = context.getDrawable(resourceId);
            int w = width > 0 ? width : drawable.getIntrinsicWidth();
            int h = height > 0 ? height : drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Bitmap fetch(int width, int height) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            byte[] data = bytes.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        return sample;
    }
}
