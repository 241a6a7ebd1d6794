// Stand-in for Glide 3's ViewPropertyAnimation under the name `com.d.a.h.a.h`: runs its Animator
// (`h.a_2`, animate(View) named a) on the view, then lets the target set the resource.
package com.d.a.h.a;

import android.view.View;

public class h implements c<Object> {

    private final a_2 animator;

    public h(a_2 animator) {
        this.animator = animator;
    }

    @Override
    public boolean a(Object current, View view) {
        animator.a(view);
        return false;
    }

    /** ViewPropertyAnimation.Animator */
    public interface a_2 {
        void a(View view);
    }
}
