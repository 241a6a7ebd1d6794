/*
 * ButterKnife view binding for WelcomActivity. bind returns an unbinder whose constructor finds
 * three views in source and writes them into the activity's package-visible fields; its unbind
 * sets those fields back to null. findRequiredViewAsType is given a field description, so a
 * missing or wrongly typed view raises an error that names that field.
 */
package com.galbevel.makemoneyv1.activity.welcom;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class WelcomActivity$$ViewBinder<T extends WelcomActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new WelcomActivityUnbinder<>(target, finder, source);
    }

    protected static class WelcomActivityUnbinder<T extends WelcomActivity> implements Unbinder {
        protected T target;

        protected WelcomActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
            target.dotsLayout = finder.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
            target.bgWelcom = finder.findRequiredViewAsType(source, R.id.backgoundWelcom, "field 'bgWelcom'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is null after the first unbind, so a second call is detected and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.viewPager = null;
            target.dotsLayout = null;
            target.bgWelcom = null;

            this.target = null;
        }
    }
}
