// Stand-in for Volley's toolbox ImageLoader under the name `com.a.b.a.k`, for its ImageCache
// (`k.b_2`: getBitmap and putBitmap named a). A `k.b_2` is also a real
// com.android.volley.toolbox.ImageLoader.ImageCache.
package com.a.b.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public class k {

    /** ImageLoader.ImageCache */
    public interface b_2 extends ImageLoader.ImageCache {

        Bitmap a(String url);

        void a(String url, Bitmap bitmap);

        @Override
        default Bitmap getBitmap(String url) {
            return a(url);
        }

        @Override
        default void putBitmap(String url, Bitmap bitmap) {
            a(url, bitmap);
        }
    }
}
