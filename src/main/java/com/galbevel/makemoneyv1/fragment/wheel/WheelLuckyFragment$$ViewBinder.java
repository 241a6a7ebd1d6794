/*
 * Binds WheelLuckyFragment's views. The FieldUnbinder constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches debouncing click listeners that call
 * photoWheel() and onViewClicked(). unbind() reverses this by nulling the fragment fields and
 * detaching the listeners, and it can succeed only once per bind.
 */
package com.galbevel.makemoneyv1.fragment.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class WheelLuckyFragment$$ViewBinder<T extends WheelLuckyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FieldUnbinder<>(target, finder, source);
  }

  protected static class FieldUnbinder<T extends WheelLuckyFragment> implements Unbinder {
    protected T target;

    /**
     * The clicked views are kept here so unbind can remove their listeners; the fragment holds no
     * field for the back button.
     */
    private View backButtonView;

    private View photoWheelView;

    protected FieldUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup fills the photoWheel field and also receives the listener that calls the
      // photoWheel() method; findRequiredView throws if the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.photoWheel, "field 'photoWheel' and method 'photoWheel'");
      target.photoWheel = finder.castView(view, R.id.photoWheel, "field 'photoWheel'");
      photoWheelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.photoWheel();
        }
      });
      target.numnerMoneyRewardsId = finder.findRequiredViewAsType(source, R.id.numner_money_rewards_id, "field 'numnerMoneyRewardsId'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.img_back_reward_id, "method 'onViewClicked'");
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws instead of touching the nulled
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photoWheel = null;
      target.numnerMoneyRewardsId = null;
      target.bannerAdView = null;

      photoWheelView.setOnClickListener(null);
      photoWheelView = null;
      backButtonView.setOnClickListener(null);
      backButtonView = null;

      this.target = null;
    }
  }
}
