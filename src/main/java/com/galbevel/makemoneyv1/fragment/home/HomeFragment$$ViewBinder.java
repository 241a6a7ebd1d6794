/*
 * Binds HomeFragment's views and click handlers in the ButterKnife ViewBinder form. bind creates a
 * Binding that looks up each id in the source. It stores six views in the fragment's @BindView
 * fields and attaches debounced listeners that call the matching fragment methods. The Binding
 * keeps its own reference to every clickable view, so unbind can detach those listeners and null
 * both the fragment fields and its own references. Each Binding supports only one unbind; a second
 * call throws.
 */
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
    // The returned Unbinder is the only handle that can later release these bindings.
    return new Binding<>(target, finder, source);
  }

  /**
   * Four clickable views, such as actionPayment, have no field on the fragment. The references
   * held here are therefore the only way to remove their listeners in unbind.
   */
  protected static class Binding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View actionPaymentView;

    private View buyItemView;

    private View actionEventView;

    private View actionReviewView;

    private View actionOfferInstallView;

    private View dailyCheckInView;

    private View actionWheelView;

    private View actionWatchVideoView;

    private View actionGiftCodeView;

    private View actionInviteFriendView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // This one variable is reused for every id that needs both a lookup and a click listener.
      View view;
      // ButterKnife's required lookups throw when the id is absent from the layout. The quoted
      // description becomes part of that error message.
      target.totalPointHome = finder.findRequiredViewAsType(source, R.id.totalPointHome, "field 'totalPointHome'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      // buyItem is both a field and a click target, so it is found once, cast into the field,
      // remembered here and then given a listener.
      view = finder.findRequiredView(source, R.id.buyItem, "field 'buyItem' and method 'buyItem'");
      target.buyItem = finder.castView(view, R.id.buyItem, "field 'buyItem'");
      buyItemView = view;
      // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
      // re-enables clicking. This flag is shared by all such listeners, so a quick double tap,
      // even across two tiles, runs only one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.buyItem();
        }
      });
      target.containerBuyItem = finder.findRequiredViewAsType(source, R.id.containerBuyItem, "field 'containerBuyItem'", LinearLayout.class);
      target.bgApp = finder.findRequiredViewAsType(source, R.id.bgApp, "field 'bgApp'", ImageView.class);
      // actionEvent follows the same field-plus-method pattern as buyItem.
      view = finder.findRequiredView(source, R.id.actionEvent, "field 'actionEvent' and method 'actionEvent'");
      target.actionEvent = finder.castView(view, R.id.actionEvent, "field 'actionEvent'");
      actionEventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionEvent();
        }
      });
      // The remaining ids bind only a click method: there is no fragment field, just the local
      // reference used for cleanup.
      view = finder.findRequiredView(source, R.id.actionPayment, "method 'actionPayment'");
      actionPaymentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionPayment();
        }
      });
      view = finder.findRequiredView(source, R.id.actionOfferInstall, "method 'actionOfferInstall'");
      actionOfferInstallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionOfferInstall();
        }
      });
      // The layout id and the fragment method are named dailyCheckInClick, while the reference
      // kept for cleanup is dailyCheckInView.
      view = finder.findRequiredView(source, R.id.dailyCheckInClick, "method 'dailyCheckInClick'");
      dailyCheckInView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.dailyCheckInClick();
        }
      });
      view = finder.findRequiredView(source, R.id.actionWheel, "method 'actionWheel'");
      actionWheelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionWheel();
        }
      });
      view = finder.findRequiredView(source, R.id.actionWatchVideo, "method 'actionWatchVideo'");
      actionWatchVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionWatchVideo();
        }
      });
      view = finder.findRequiredView(source, R.id.actionGiftCode, "method 'actionGiftCode'");
      actionGiftCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionGiftCode();
        }
      });
      view = finder.findRequiredView(source, R.id.actionReview, "method 'actionReview'");
      actionReviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionReview();
        }
      });
      view = finder.findRequiredView(source, R.id.actionInviteFriend, "method 'actionInviteFriend'");
      actionInviteFriendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.actionInviteFriend();
        }
      });
    }

    /**
     * Order matters: the fragment fields are cleared first, then each listener is detached before
     * its reference is dropped, and finally target is nulled to mark the binding as spent.
     */
    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it twice fails here instead of hitting
      // null views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields stops the fragment from holding on to a view hierarchy that has been
      // torn down.
      target.totalPointHome = null;
      target.bannerAdView = null;
      target.buyItem = null;
      target.containerBuyItem = null;
      target.bgApp = null;
      target.actionEvent = null;

      // Each listener captures target, so removing it stops a released view from calling back into
      // the fragment.
      buyItemView.setOnClickListener(null);
      buyItemView = null;
      actionEventView.setOnClickListener(null);
      actionEventView = null;
      actionPaymentView.setOnClickListener(null);
      actionPaymentView = null;
      actionOfferInstallView.setOnClickListener(null);
      actionOfferInstallView = null;
      dailyCheckInView.setOnClickListener(null);
      dailyCheckInView = null;
      actionWheelView.setOnClickListener(null);
      actionWheelView = null;
      actionWatchVideoView.setOnClickListener(null);
      actionWatchVideoView = null;
      actionGiftCodeView.setOnClickListener(null);
      actionGiftCodeView = null;
      actionReviewView.setOnClickListener(null);
      actionReviewView = null;
      actionInviteFriendView.setOnClickListener(null);
      actionInviteFriendView = null;

      this.target = null;
    }
  }
}
