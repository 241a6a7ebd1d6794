/*
 * Connects PaymentFragment's view fields and event methods to its layout, and disconnects them
 * again. The unbinder's constructor looks up the two segment radio buttons and routes their
 * checked-state changes to onSegmentedChecked. It then assigns the radio group, both recycler
 * lists, the credits label and the banner container, and routes clicks on the back image to
 * onBack. unbind sets the fields to null, removes the three listeners and releases its own view
 * references. A second call to unbind throws.
 */
package com.galbevel.giftcard.fragment.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class PaymentFragment$$ViewBinder<T extends PaymentFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new PaymentFragmentUnbinder<>(target, finder, source);
  }
  
  protected static class PaymentFragmentUnbinder<T extends PaymentFragment>
    implements Unbinder
  {
    protected T target;
    /**
     * Views whose listeners must be removed later are held here. backPaymentImageView has no
     * matching fragment field, so this is the only reference to it.
     */
    private View backPaymentImageView;
    private View actionPaymentButtonView;
    private View actionHistoryButtonView;
    
    /**
     * target and finder are both final because the checked-change listeners use finder to cast
     * their argument each time they fire.
     */
    protected PaymentFragmentUnbinder(final T target, final Finder finder, Object source)
    {
      this.target = target;
      View view = finder.findRequiredView(source, R.id.actionPaymentButton, "field 'actionPaymentButton' and method 'onSegmentedChecked'");
      target.actionPaymentButton = finder.castView(view, R.id.actionPaymentButton, "field 'actionPaymentButton'");
      // The view is cast to CompoundButton to register a checked-change listener. A view of
      // another type at this id would fail that cast.
      this.actionPaymentButtonView = view;
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
      {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
          // castParam turns the CompoundButton argument into the RadioButton that
          // onSegmentedChecked expects. isChecked is passed through, so the fragment is called
          // both when a button becomes checked and when it becomes unchecked.
          target.onSegmentedChecked(finder.castParam(buttonView, "onCheckedChanged", 0, "onSegmentedChecked", 0), isChecked);
        }
      });
      // Both buttons share onSegmentedChecked, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.actionHistoryButton, "field 'actionHistoryButton' and method 'onSegmentedChecked'");
      target.actionHistoryButton = finder.castView(view, R.id.actionHistoryButton, "field 'actionHistoryButton'");
      this.actionHistoryButtonView = view;
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
      {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
          target.onSegmentedChecked(finder.castParam(buttonView, "onCheckedChanged", 0, "onSegmentedChecked", 0), isChecked);
        }
      });
      // These five views take no events, so only the typed lookup is needed.
      target.rdRadioGroup = finder.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdRadioGroup'", RadioGroup.class);
      target.recyclerListPayout = finder.findRequiredViewAsType(source, R.id.recyclerListPayout, "field 'recyclerListPayout'", RecyclerView.class);
      target.recyclerHistory = finder.findRequiredViewAsType(source, R.id.recyclerHistory, "field 'recyclerHistory'", RecyclerView.class);
      target.titleCurrentCreditsPayment = finder.findRequiredViewAsType(source, R.id.titleCurrentCreditsPayment, "field 'titleCurrentCreditsPayment'", TextView.class);
      target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
      // A plain debounced click handler; no fragment field is assigned for this view.
      view = finder.findRequiredView(source, R.id.backPaymentImageView, "method 'onBack'");
      this.backPaymentImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onBack();
        }
      });
    }
    
    @Override
    public void unbind()
    {
      PaymentFragment fragment = this.target;
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Fields are set to null first. The listener removals that follow use the unbinder's own
      // view references, which are unaffected.
      fragment.actionPaymentButton = null;
      fragment.actionHistoryButton = null;
      fragment.rdRadioGroup = null;
      fragment.recyclerListPayout = null;
      fragment.recyclerHistory = null;
      fragment.titleCurrentCreditsPayment = null;
      fragment.bannerAdView = null;
      ((CompoundButton)this.actionPaymentButtonView).setOnCheckedChangeListener(null);
      this.actionPaymentButtonView = null;
      ((CompoundButton)this.actionHistoryButtonView).setOnCheckedChangeListener(null);
      this.actionHistoryButtonView = null;
      this.backPaymentImageView.setOnClickListener(null);
      this.backPaymentImageView = null;
      this.target = null;
    }
  }
}
