package com.galbevel.makemoneyv1.fragment.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;
import butterknife.a.g;

import com.galbevel.giftcard.R;

public class WheelLuckyFragment$$ViewBinder<T extends WheelLuckyFragment> implements g<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    return new FieldUnbinder<>(target, finder, source);
  }

  protected static class FieldUnbinder<T extends WheelLuckyFragment> implements Unbinder {
    protected T target;

    private View backButtonView;

    private View photoWheelView;

    protected FieldUnbinder(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      view = finder.a(source, R.id.photoWheel, "field 'photoWheel' and method 'photoWheel'");
      target.photoWheel = finder.a(view, R.id.photoWheel, "field 'photoWheel'");
      photoWheelView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View p0) {
          target.photoWheel();
        }
      });
      target.numnerMoneyRewardsId = finder.b(source, R.id.numner_money_rewards_id, "field 'numnerMoneyRewardsId'", TextView.class);
      target.bannerAdView = finder.b(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      view = finder.a(source, R.id.img_back_reward_id, "method 'onViewClicked'");
      backButtonView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void a() {
      T target = this.target;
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
