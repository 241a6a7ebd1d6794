/*
 * Connects WheelLuckyFragment to its layout. bind creates a Binding that looks up the wheel image,
 * the reward counter text and the banner container by id and stores them in the fragment's fields.
 * It also attaches debounced click handlers that call photoWheel and onViewClicked. unbind undoes
 * all of this and may run only once per Binding.
 */
package com.galbevel.giftcard.fragment.wheel;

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
    // Each bind call returns a fresh Binding, which the caller must keep in order to unbind later.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends WheelLuckyFragment> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View photoWheelView;

    private View backButtonView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler. findRequiredView fails with the
      // given description if the id is missing from the layout.
      view = finder.findRequiredView(source, R.id.photoWheel, "field 'photoWheel' and method 'photoWheel'");
      target.photoWheel = finder.castView(view, R.id.photoWheel, "field 'photoWheel'");
      photoWheelView = view;
      // The debouncing listener ignores repeat taps that arrive before it re-enables itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.photoWheel();
        }
      });
      target.numnerMoneyRewardsId = finder.findRequiredViewAsType(source, R.id.numner_money_rewards_id, "field 'numnerMoneyRewardsId'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      // The back button has no field; it is looked up only to attach its click handler.
      backButtonView = finder.findRequiredView(source, R.id.img_back_reward_id, "method 'onViewClicked'");
      backButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photoWheel = null;
      target.numnerMoneyRewardsId = null;
      target.bannerAdView = null;

      photoWheelView.setOnClickListener(null);
      photoWheelView = null;
      backButtonView.setOnClickListener(null);
      backButtonView = null;

      // Target is cleared last, so a second unbind throws instead of touching released views.
      this.target = null;
    }
  }
}
