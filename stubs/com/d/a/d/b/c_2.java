// Stand-in for Glide 3's DiskCacheStrategy under the name `com.d.a.d.b.c_2` (nothing is cached
// on disk here, so the value is not used).
package com.d.a.d.b;

public enum c_2 {
    NONE,
    SOURCE
}
