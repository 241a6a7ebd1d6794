/*
 * Binds PaymentEmailFragment's views and click handlers, and undoes both. bind creates a
 * PaymentEmailFragmentUnbinder. Its constructor assigns four view fields and hooks three views to
 * fragment methods through debouncing click listeners, keeping its own references to those three
 * views. unbind sets the fragment fields to null, removes each click listener and drops the kept
 * views, so the views no longer reach the fragment through its handlers.
 */
package com.galbevel.giftcard.fragment.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class PaymentEmailFragment$$ViewBinder<T extends PaymentEmailFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new PaymentEmailFragmentUnbinder<>(target, finder, source);
  }
  
  protected static class PaymentEmailFragmentUnbinder<T extends PaymentEmailFragment>
    implements Unbinder
  {
    protected T target;
    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * fragment's fields are set to null. actionBackRedeem has no field on the fragment at all, so
     * this is its only reference.
     */
    private View actionBackRedeemView;
    private View iconDeleteEmailPaymentView;
    private View actionRedeemNowView;
    
    /**
     * target is final so the anonymous listeners below can call back into it.
     */
    protected PaymentEmailFragmentUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      target.photoPayment = finder.findRequiredViewAsType(source, R.id.photoPayment, "field 'photoPayment'", ImageView.class);
      target.edEmailpayment = finder.findRequiredViewAsType(source, R.id.edEmailpayment, "field 'edEmailpayment'", EditText.class);
      // findRequiredView returns a plain View. castView then checks it against the field's type
      // and assigns it, while the same view object also receives the click handler.
      View view = finder.findRequiredView(source, R.id.iconDeleteEmailPayment, "field 'iconDeleteEmailPayment' and method 'iconDeleteEmailPayment'");
      target.iconDeleteEmailPayment = finder.castView(view, R.id.iconDeleteEmailPayment, "field 'iconDeleteEmailPayment'");
      this.iconDeleteEmailPaymentView = view;
      // ButterKnife's DebouncingOnClickListener drops a click that comes in before the previous
      // one has settled, so a quick double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.iconDeleteEmailPayment();
        }
      });
      view = finder.findRequiredView(source, R.id.actionRedeemNow, "field 'actionRedeemNow' and method 'actionRedeemNow'");
      target.actionRedeemNow = finder.castView(view, R.id.actionRedeemNow, "field 'actionRedeemNow'");
      this.actionRedeemNowView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.actionRedeemNow();
        }
      });
      // This id only needs a click handler, so the view is not cast or stored on the fragment.
      view = finder.findRequiredView(source, R.id.actionBackRedeem, "method 'actionBackRedeem'");
      this.actionBackRedeemView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.actionBackRedeem();
        }
      });
    }
    
    @Override
    public void unbind()
    {
      PaymentEmailFragment fragment = this.target;
      // A repeated unbind throws because target is already null.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      fragment.photoPayment = null;
      fragment.edEmailpayment = null;
      fragment.iconDeleteEmailPayment = null;
      fragment.actionRedeemNow = null;
      // Each anonymous listener holds target. Removing the listeners stops the views from keeping
      // the fragment reachable after unbind.
      this.iconDeleteEmailPaymentView.setOnClickListener(null);
      this.iconDeleteEmailPaymentView = null;
      this.actionRedeemNowView.setOnClickListener(null);
      this.actionRedeemNowView = null;
      this.actionBackRedeemView.setOnClickListener(null);
      this.actionBackRedeemView = null;
      this.target = null;
    }
  }
}
