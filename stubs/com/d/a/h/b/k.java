// Stand-in for Glide 3's SizeReadyCallback under the name `com.d.a.h.b.k`.
package com.d.a.h.b;

public interface k {

    /** onSizeReady */
    void a(int width, int height);
}
