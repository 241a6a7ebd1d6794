/*
 * Butter Knife binder for TopEventFragment: its unbinder sets the fragment's list and banner
 * fields from required views and routes clicks on the close view to actionOutScreen. unbind nulls
 * those fields, detaches the click listener and clears the target, and it throws if called a
 * second time.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class TopEventFragment$$ViewBinder<T extends TopEventFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TopEventFragmentUnbinder<>(target, finder, source);
  }

  protected static class TopEventFragmentUnbinder<T extends TopEventFragment> implements Unbinder {
    protected T target;

    private View closeButton;

    protected TopEventFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerListUserTop = finder.findRequiredViewAsType(source, R.id.listTop10User, "field 'recyclerListUserTop'", RecyclerView.class);
      // Uses the same bannerAdView id as the event screen; each binding searches only its own
      // source.
      target.bannerADView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerADView'", RelativeLayout.class);
      closeButton = finder.findRequiredView(source, R.id.actionOutScreen, "method 'actionOutScreen'");
      // Debounced, so a burst of taps produces a single back navigation.
      closeButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.actionOutScreen();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerListUserTop = null;
      target.bannerADView = null;

      // Removing the listener drops the anonymous class's hold on the target fragment.
      closeButton.setOnClickListener(null);
      closeButton = null;

      this.target = null;
    }
  }
}
