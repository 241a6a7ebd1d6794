// Stand-in for Glide 3's GlideAnimation under the name `com.d.a.h.a.c`: animates the view that a
// resource is set on; false means the target still sets the resource itself.
package com.d.a.h.a;

import android.view.View;

public interface c<R> {

    boolean a(R current, View view);
}
