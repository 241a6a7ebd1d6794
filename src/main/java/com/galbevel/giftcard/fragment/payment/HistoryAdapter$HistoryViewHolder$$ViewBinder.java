/*
 * Wires the five view fields of a HistoryAdapter.HistoryViewHolder to the views in its row layout,
 * and clears them again. bind hands the work to HistoryViewHolderUnbinder. Its constructor looks
 * up each view by resource id through ButterKnife's Finder and stores it on the holder. Its unbind
 * sets the same fields back to null. Each bind allows exactly one unbind.
 */
package com.galbevel.giftcard.fragment.payment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoryAdapter$HistoryViewHolder$$ViewBinder<T extends HistoryAdapter.HistoryViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new HistoryViewHolderUnbinder<>(target, finder, source);
  }
  
  protected static class HistoryViewHolderUnbinder<T extends HistoryAdapter.HistoryViewHolder>
    implements Unbinder
  {
    /**
     * The holder whose fields were filled. unbind sets this to null, which is how a later call can
     * tell the bindings are already gone.
     */
    protected T target;
    
    protected HistoryViewHolderUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // findRequiredViewAsType throws if the id is absent or the view has a different type. The
      // quoted text names the field in that failure message.
      target.iconPayment = finder.findRequiredViewAsType(source, R.id.iconPayment, "field 'iconPayment'", ImageView.class);
      target.colroStatus = finder.findRequiredViewAsType(source, R.id.colorStatusHistory, "field 'colroStatus'", CircleImageView.class);
      target.titleStatusHistory = finder.findRequiredViewAsType(source, R.id.titleStatusHistory, "field 'titleStatusHistory'", TextView.class);
      target.titleMoneyPayout = finder.findRequiredViewAsType(source, R.id.titleMoneyPayoutHistory, "field 'titleMoneyPayout'", TextView.class);
      target.titleDateCreateHistory = finder.findRequiredViewAsType(source, R.id.titleDateCreateHistory, "field 'titleDateCreateHistory'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
      HistoryAdapter.HistoryViewHolder holder = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      holder.iconPayment = null;
      holder.colroStatus = null;
      holder.titleStatusHistory = null;
      holder.titleMoneyPayout = null;
      holder.titleDateCreateHistory = null;
      this.target = null;
    }
  }
}
