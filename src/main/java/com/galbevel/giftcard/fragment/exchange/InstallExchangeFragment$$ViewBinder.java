/*
 * Connects the banner container and the offer RecyclerView of InstallExchangeFragment to their
 * views, and releases them later. The unbinder's constructor looks up both by id as required views
 * of the given types. unbind nulls them and the stored fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class InstallExchangeFragment$$ViewBinder<T extends InstallExchangeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InstallExchangeFragmentUnbinder<>(target, finder, source);
  }

  protected static class InstallExchangeFragmentUnbinder<T extends InstallExchangeFragment> implements Unbinder {
    protected T target;

    protected InstallExchangeFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A layout without either id fails here, at bind time, rather than later on first use.
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      target.recyclerListInstallExchange = finder.findRequiredViewAsType(source, R.id.recyclerListInstallExchange, "field 'recyclerListInstallExchange'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bannerAdView = null;
      target.recyclerListInstallExchange = null;

      this.target = null;
    }
  }
}
