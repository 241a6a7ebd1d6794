/*
 * Looks up the banner container and the offer list in the fragment's layout and stores them in its
 * fields, then clears them on unbind. Each bind returns a new unbinder that keeps the fragment
 * until unbind.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class InstallExchangeFragment$$ViewBinder<T extends InstallExchangeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends InstallExchangeFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required: a missing id or a wrong type makes the lookup fail with the
      // quoted field name.
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      target.recyclerListInstallExchange = finder.findRequiredViewAsType(source, R.id.recyclerListInstallExchange, "field 'recyclerListInstallExchange'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, since the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bannerAdView = null;
      target.recyclerListInstallExchange = null;

      this.target = null;
    }
  }
}
