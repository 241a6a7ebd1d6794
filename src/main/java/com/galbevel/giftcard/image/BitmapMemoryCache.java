package com.galbevel.giftcard.image;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * An in memory cache for bitmaps.
 */
public class BitmapMemoryCache extends LruCache<String, Bitmap> implements ImageCache {

  /**
   * With a 256 MB heap, 262144 KB / 8 gives 32768 KB.
   */
  public static int defaultCacheSize() {
    // Max available VM memory, in kilobytes as the cache size is an int.
    final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

    // Use 1/8th of the available memory for this memory cache.
    return maxMemory / 8;
  }

  public BitmapMemoryCache() {
    this(defaultCacheSize());
  }

  /**
   * maxSize is in kilobytes, matching what sizeOf() returns per bitmap.
   */
  public BitmapMemoryCache(int maxSize) {
    super(maxSize);
  }

  /**
   * Example: a 100 x 100 bitmap with 400 row bytes weighs 40000 / 1024 = 39 KB. A bitmap under 1
   * KB weighs 0.
   */
  @Override
  protected int sizeOf(String key, Bitmap bitmap) {
    // The cache size will be measured in kilobytes rather than
    // number of items.
    return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
  }

  @Override
  public Bitmap getBitmap(String key) {
    return super.get(key);
  }

  @Override
  public void putBitmap(String key, Bitmap value) {
    super.put(key, value);
  }
}
