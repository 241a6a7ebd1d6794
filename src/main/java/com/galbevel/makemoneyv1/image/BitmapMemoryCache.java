/*
 * LRU bitmap cache that serves as Volley's ImageLoader cache, with both the limit and each entry
 * measured in kilobytes.
 */
package com.galbevel.makemoneyv1.image;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

public class BitmapMemoryCache extends LruCache<String, Bitmap> implements ImageCache {

    /** An eighth of the maximum heap, in kilobytes. */
    public static int getDefaultCacheSize() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // For a 256 MB heap, 268435456 / 1024 = 262144 KB, and dividing by 8 gives 32768 KB.
        return maxMemory / 8;
    }

    public BitmapMemoryCache() {
        this(getDefaultCacheSize());
    }

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // A 100 by 100 bitmap with 400 row bytes gives 40000 / 1024 = 39 KB, rounded down.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
