/*
 * Attaches the ten views of one exchange list row to the matching fields of an
 * ExchangeAdapter.ExchangeHolder, and detaches them again. bind passes the work to an unbinder
 * whose constructor looks up every view at once, so all fields are set by the time bind returns.
 * The caller keeps the returned Unbinder and calls unbind once to drop the references.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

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
    // Each call makes a fresh unbinder, so each holder owns its own, and unbinding one row leaves
    // the others untouched.
    return new ExchangeHolderUnbinder<>(target, finder, source);
  }

  protected static class ExchangeHolderUnbinder<T extends ExchangeAdapter.ExchangeHolder> implements Unbinder {
    protected T target;

    protected ExchangeHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error the finder raises when the id is absent from
      // the row layout or the view has another type. The holder fields are assigned directly, so
      // they must stay visible to this package.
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
      // Clearing target at the end makes the unbinder single use: a second unbind finds null and
      // throws here.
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

      this.target = null;
    }
  }
}
