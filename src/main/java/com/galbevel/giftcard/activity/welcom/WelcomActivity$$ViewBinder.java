/*
 * ButterKnife binder for WelcomActivity. bind creates an unbinder that looks up the pager, the dot
 * row and the background image by id and stores them in the activity's fields, and unbind sets
 * those fields back to null.
 */
package com.galbevel.giftcard.activity.welcom;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class WelcomActivity$$ViewBinder<T extends WelcomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinderUnbinder<>(target, finder, source);
  }

  protected static class ViewBinderUnbinder<T extends WelcomActivity> implements Unbinder {
    protected T target;

    protected ViewBinderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and cast to the field's type, and the text names the field in the
      // error if the view is missing.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.dotsLayout = finder.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
      target.bgWelcom = finder.findRequiredViewAsType(source, R.id.backgoundWelcom, "field 'bgWelcom'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.dotsLayout = null;
      target.bgWelcom = null;

      this.target = null;
    }
  }
}
