/*
 * Connects each ExchangeHolder field to its view in a row layout, and later releases those
 * references. bind creates an unbinder. Its constructor looks up ten views by id in source through
 * the finder, casts each to the field's type and assigns it to the holder. unbind clears the same
 * ten fields and drops the holder, so the two must be called in that order and unbind only once.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class ExchangeAdapter$ExchangeHolder$$ViewBinder<T extends ExchangeAdapter.ExchangeHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ExchangeHolderUnbinder<>(target, finder, source);
  }

  protected static class ExchangeHolderUnbinder<T extends ExchangeAdapter.ExchangeHolder> implements Unbinder {
    protected T target;

    protected ExchangeHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The text argument names the field in the error the finder raises when a view is missing or
      // has another type. Every lookup here is required, so a layout lacking any of these ids
      // fails at bind time.
      target.appNameExchange = finder.findRequiredViewAsType(source, R.id.appNameExchange, "field 'appNameExchange'", TextView.class);
      target.titleCheckedGetApp = finder.findRequiredViewAsType(source, R.id.titleCheckedGetApp, "field 'titleCheckedGetApp'", TextView.class);
      target.titleCanGetPointExchange = finder.findRequiredViewAsType(source, R.id.titleCanGetPointExchange, "field 'titleCanGetPointExchange'", TextView.class);
      target.increaseCoinGetApp = finder.findRequiredViewAsType(source, R.id.increaseCoinGetApp, "field 'increaseCoinGetApp'", TextView.class);
      target.checkedGetApp = finder.findRequiredViewAsType(source, R.id.checkedGetApp, "field 'checkedGetApp'", ImageView.class);
      target.checkedKeepApp = finder.findRequiredViewAsType(source, R.id.checkedKeepApp, "field 'checkedKeepApp'", ImageView.class);
      target.imageFeatureGraphic = finder.findRequiredViewAsType(source, R.id.imageFeatureGraphic, "field 'imageFeatureGraphic'", ImageView.class);
      target.loadingKeepApp = finder.findRequiredViewAsType(source, R.id.loadingKeepApp, "field 'loadingKeepApp'", ProgressBar.class);
      target.containerAppExchange = finder.findRequiredViewAsType(source, R.id.containerAppExchange, "field 'containerAppExchange'", CardView.class);
      target.titleNumKeepApp = finder.findRequiredViewAsType(source, R.id.titleNumKeepApp, "field 'titleNumKeepApp'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null after a first unbind, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appNameExchange = null;
      target.titleCheckedGetApp = null;
      target.titleCanGetPointExchange = null;
      target.increaseCoinGetApp = null;
      target.checkedGetApp = null;
      target.checkedKeepApp = null;
      target.imageFeatureGraphic = null;
      target.loadingKeepApp = null;
      target.containerAppExchange = null;
      target.titleNumKeepApp = null;

      // Dropping the holder reference is what makes the check above trip on a repeated call.
      this.target = null;
    }
  }
}
