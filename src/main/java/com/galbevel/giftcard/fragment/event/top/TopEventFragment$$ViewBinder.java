/*
 * Wires a TopEventFragment to its layout: Binding looks up the list and the banner container by id
 * and stores them in the fragment's fields. It also attaches a debounced click handler to the back
 * control that calls actionOutScreen. unbind reverses this only once, nulling the fields and the
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.galbevel.giftcard.fragment.event.top;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class TopEventFragment$$ViewBinder<T extends TopEventFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends TopEventFragment> implements Unbinder {
    protected T target;

    private View actionView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerListUserTop = finder.findRequiredViewAsType(source, R.id.listTop10User, "field 'recyclerListUserTop'", RecyclerView.class);
      target.bannerADView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerADView'", RelativeLayout.class);
      // The back control is kept in a field so that unbind can remove its listener later.
      actionView = finder.findRequiredView(source, R.id.actionOutScreen, "method 'actionOutScreen'");
      actionView.setOnClickListener(new DebouncingOnClickListener() {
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

      // Dropping the listener stops clicks from reaching a fragment whose bound views are cleared.
      actionView.setOnClickListener(null);
      actionView = null;

      this.target = null;
    }
  }
}
