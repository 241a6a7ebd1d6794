/*
 * Wires the four view fields of a PaymentAdapter.PaymentViewHolder to the views in its payout row,
 * and clears them again. bind creates a PaymentViewHolderUnbinder. Its constructor resolves each
 * view by id through ButterKnife's Finder and assigns it to the holder. unbind sets those fields
 * back to null.
 */
package com.galbevel.giftcard.fragment.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class PaymentAdapter$PaymentViewHolder$$ViewBinder<T extends PaymentAdapter.PaymentViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new PaymentViewHolderUnbinder<>(target, finder, source);
  }
  
  protected static class PaymentViewHolderUnbinder<T extends PaymentAdapter.PaymentViewHolder>
    implements Unbinder
  {
    protected T target;
    
    protected PaymentViewHolderUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // Each lookup throws if the id is missing or the view is of another type, so the row layout
      // must contain all four views.
      target.iconPayment = finder.findRequiredViewAsType(source, R.id.iconPayment, "field 'iconPayment'", ImageView.class);
      target.titleMoneyPayout = finder.findRequiredViewAsType(source, R.id.titleMoneyPayout, "field 'titleMoneyPayout'", TextView.class);
      target.titleCreditsCompare = finder.findRequiredViewAsType(source, R.id.titleCreditsCompare, "field 'titleCreditsCompare'", TextView.class);
      target.actionClickPayout = finder.findRequiredViewAsType(source, R.id.actionClickPayout, "field 'actionClickPayout'", LinearLayout.class);
    }
    
    @Override
    public void unbind()
    {
      PaymentAdapter.PaymentViewHolder holder = this.target;
      // target doubles as the bound flag: once unbind has set it to null, a second call throws.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      holder.iconPayment = null;
      holder.titleMoneyPayout = null;
      holder.titleCreditsCompare = null;
      holder.actionClickPayout = null;
      this.target = null;
    }
  }
}
