package com.galbevel.makemoneyv1.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View view2131558608;

    private View view2131558611;

    private View view2131558609;

    private View view2131558645;

    private View view2131558642;

    private View view2131558634;

    private View view2131558650;

    private View view2131558649;

    private View view2131558606;

    private View view2131558641;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.totalPointHome = finder.findRequiredViewAsType(source, R.id.totalPointHome, "field 'totalPointHome'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.buyItem, "field 'buyItem' and method 'buyItem'");
      target.buyItem = (ImageView) finder.castView(view, R.id.buyItem, "field 'buyItem'");
      view2131558611 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.buyItem();
        }
      });
      target.containerBuyItem = finder.findRequiredViewAsType(source, R.id.containerBuyItem, "field 'containerBuyItem'", LinearLayout.class);
      target.bgApp = finder.findRequiredViewAsType(source, R.id.bgApp, "field 'bgApp'", ImageView.class);
      view = finder.findRequiredView(source, R.id.actionEvent, "field 'actionEvent' and method 'actionEvent'");
      target.actionEvent = (ImageView) finder.castView(view, R.id.actionEvent, "field 'actionEvent'");
      view2131558609 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionEvent();
        }
      });
      view = finder.findRequiredView(source, R.id.actionPayment, "method 'actionPayment'");
      view2131558608 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionPayment();
        }
      });
      view = finder.findRequiredView(source, R.id.actionOfferInstall, "method 'actionOfferInstall'");
      view2131558642 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionOfferInstall();
        }
      });
      view = finder.findRequiredView(source, R.id.dailyCheckInClick, "method 'dailyCheckInClick'");
      view2131558634 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.dailyCheckInClick();
        }
      });
      view = finder.findRequiredView(source, R.id.actionWheel, "method 'actionWheel'");
      view2131558650 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionWheel();
        }
      });
      view = finder.findRequiredView(source, R.id.actionWatchVideo, "method 'actionWatchVideo'");
      view2131558649 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionWatchVideo();
        }
      });
      view = finder.findRequiredView(source, R.id.actionGiftCode, "method 'actionGiftCode'");
      view2131558606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionGiftCode();
        }
      });
      view = finder.findRequiredView(source, R.id.actionReview, "method 'actionReview'");
      view2131558645 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionReview();
        }
      });
      view = finder.findRequiredView(source, R.id.actionInviteFriend, "method 'actionInviteFriend'");
      view2131558641 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionInviteFriend();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.totalPointHome = null;
      target.bannerAdView = null;
      target.buyItem = null;
      target.containerBuyItem = null;
      target.bgApp = null;
      target.actionEvent = null;

      view2131558611.setOnClickListener(null);
      view2131558611 = null;
      view2131558609.setOnClickListener(null);
      view2131558609 = null;
      view2131558608.setOnClickListener(null);
      view2131558608 = null;
      view2131558642.setOnClickListener(null);
      view2131558642 = null;
      view2131558634.setOnClickListener(null);
      view2131558634 = null;
      view2131558650.setOnClickListener(null);
      view2131558650 = null;
      view2131558649.setOnClickListener(null);
      view2131558649 = null;
      view2131558606.setOnClickListener(null);
      view2131558606 = null;
      view2131558645.setOnClickListener(null);
      view2131558645 = null;
      view2131558641.setOnClickListener(null);
      view2131558641 = null;

      this.target = null;
    }
  }
}
