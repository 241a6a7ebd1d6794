package com.galbevel.giftcard.fragment.exchange;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.g;

import com.galbevel.giftcard.R;

/**
 * Binds the ten ExchangeHolder view fields by id and returns an Unbinder that clears them again.
 */
public class ExchangeAdapter$ExchangeHolder$$ViewBinder<T extends ExchangeAdapter.ExchangeHolder> implements g<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    return new ExchangeHolderUnbinder<>(target, finder, source);
  }

  protected static class ExchangeHolderUnbinder<T extends ExchangeAdapter.ExchangeHolder> implements Unbinder {
    protected T target;

    /**
     * Each field is looked up by its id in exchange_item, with the class its declaration expects.
     * A view field added to ExchangeHolder needs a line here and in a().
     */
    protected ExchangeHolderUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.appNameExchange = finder.b(source, R.id.appNameExchange, "field 'appNameExchange'", TextView.class);
      target.titleCheckedGetApp = finder.b(source, R.id.titleCheckedGetApp, "field 'titleCheckedGetApp'", TextView.class);
      target.titleCanGetPointExchange = finder.b(source, R.id.titleCanGetPointExchange, "field 'titleCanGetPointExchange'", TextView.class);
      target.increaseCoinGetApp = finder.b(source, R.id.increaseCoinGetApp, "field 'increaseCoinGetApp'", TextView.class);
      target.checkedGetApp = finder.b(source, R.id.checkedGetApp, "field 'checkedGetApp'", ImageView.class);
      target.checkedKeepApp = finder.b(source, R.id.checkedKeepApp, "field 'checkedKeepApp'", ImageView.class);
      target.imageFeatureGraphic = finder.b(source, R.id.imageFeatureGraphic, "field 'imageFeatureGraphic'", ImageView.class);
      target.loadingKeepApp = finder.b(source, R.id.loadingKeepApp, "field 'loadingKeepApp'", ProgressBar.class);
      target.containerAppExchange = finder.b(source, R.id.containerAppExchange, "field 'containerAppExchange'", CardView.class);
      target.titleNumKeepApp = finder.b(source, R.id.titleNumKeepApp, "field 'titleNumKeepApp'", TextView.class);
    }

    @Override
    public void a() {
      T target = this.target;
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

      // Nulling target last is what makes a repeated call fail instead of clearing twice.
      this.target = null;
    }
  }
}
