/*
 * Butter Knife binder for EventFragment: bind returns an unbinder whose constructor looks up the
 * required views in the source, stores four of them in the fragment's fields and wires three click
 * views to the fragment's handler methods. unbind reverses each step: it nulls the fragment's view
 * fields, detaches the click listeners and drops its own target, so the binding can be cleared
 * only once.
 */
package com.galbevel.makemoneyv1.fragment.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class EventFragment$$ViewBinder<T extends EventFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new EventFragmentUnbinder<>(target, finder, source);
  }

  protected static class EventFragmentUnbinder<T extends EventFragment> implements Unbinder {
    protected T target;

    /**
     * The click views are kept here rather than on the fragment so that unbind can remove their
     * listeners later.
     */
    private View backButton;

    private View topUserButton;

    private View redeemButton;

    protected EventFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout without one of these ids fails at bind time instead
      // of leaving a null field; the description string names the field in that failure.
      target.backgoundEvent = finder.findRequiredViewAsType(source, R.id.backgoundEvent, "field 'backgoundEvent'", ImageView.class);
      target.titleNameUser = finder.findRequiredViewAsType(source, R.id.titleNameUser, "field 'titleNameUser'", TextView.class);
      target.amountItemEvent = finder.findRequiredViewAsType(source, R.id.amountItemEvent, "field 'amountItemEvent'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      backButton = finder.findRequiredView(source, R.id.backButton, "method 'actionBack'");
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
      // actionBack once rather than navigating back twice.
      backButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.actionBack();
        }
      });
      topUserButton = finder.findRequiredView(source, R.id.actionTopUser, "method 'actionTopUser'");
      topUserButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.actionTopUser();
        }
      });
      redeemButton = finder.findRequiredView(source, R.id.actionRedeemReward, "method 'actionRedeemReward'");
      redeemButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.actionRedeemReward();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backgoundEvent = null;
      target.titleNameUser = null;
      target.amountItemEvent = null;
      target.bannerAdView = null;

      // Each listener is removed before its view reference is dropped, so the views no longer hold
      // callbacks that point into the fragment.
      backButton.setOnClickListener(null);
      backButton = null;
      topUserButton.setOnClickListener(null);
      topUserButton = null;
      redeemButton.setOnClickListener(null);
      redeemButton = null;

      this.target = null;
    }
  }
}
