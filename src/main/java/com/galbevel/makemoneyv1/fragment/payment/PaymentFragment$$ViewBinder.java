/*
 * Binds a PaymentFragment to its layout and wires its controls. The payment and history radio
 * buttons get checked-change listeners that forward the button and its new state to
 * onSegmentedChecked, and the back image forwards clicks to onBack. The radio group, both lists,
 * the credit label and the banner container are stored in fields. The Unbinder keeps the three
 * views that have listeners so unbind can clear those listeners along with the fields, and a
 * second unbind throws.
 */
package com.galbevel.makemoneyv1.fragment.payment;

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

public class PaymentFragment$$ViewBinder<T extends PaymentFragment> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new PaymentFragmentUnbinder<>(target, finder, source);
	}

	protected static class PaymentFragmentUnbinder<T extends PaymentFragment> implements Unbinder {
		protected T target;

		/**
		 * Held as a plain View; unbind casts it back to CompoundButton to remove the checked
		 * listener.
		 */
		private View paymentRadioView;

		private View historyRadioView;

		private View backView;

		protected PaymentFragmentUnbinder(final T target, final Finder finder, Object source) {
			this.target = target;

			View view;
			view = finder.findRequiredView(source, R.id.actionPaymentButton, "field 'actionPaymentButton' and method 'onSegmentedChecked'");
			target.actionPaymentButton = finder.castView(view, R.id.actionPaymentButton, "field 'actionPaymentButton'");
			paymentRadioView = view;
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// castParam casts the CompoundButton argument to the RadioButton that
					// onSegmentedChecked expects. The names and indices passed only label the
					// error if that cast fails.
					target.onSegmentedChecked(finder.castParam(buttonView, "onCheckedChanged", 0, "onSegmentedChecked", 0), isChecked);
				}
			});
			view = finder.findRequiredView(source, R.id.actionHistoryButton, "field 'actionHistoryButton' and method 'onSegmentedChecked'");
			target.actionHistoryButton = finder.castView(view, R.id.actionHistoryButton, "field 'actionHistoryButton'");
			historyRadioView = view;
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The history button shares the same handler, and onSegmentedChecked tells the
					// two buttons apart by view id.
					target.onSegmentedChecked(finder.castParam(buttonView, "onCheckedChanged", 0, "onSegmentedChecked", 0), isChecked);
				}
			});
			target.rdRadioGroup = finder.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdRadioGroup'", RadioGroup.class);
			target.recyclerListPayout = finder.findRequiredViewAsType(source, R.id.recyclerListPayout, "field 'recyclerListPayout'", RecyclerView.class);
			target.recyclerHistory = finder.findRequiredViewAsType(source, R.id.recyclerHistory, "field 'recyclerHistory'", RecyclerView.class);
			target.titleCurrentCreditsPayment = finder.findRequiredViewAsType(source, R.id.titleCurrentCreditsPayment, "field 'titleCurrentCreditsPayment'", TextView.class);
			target.bannerAdView = finder.findRequiredViewAsType(source, R.id.bannerAdView, "field 'bannerAdView'", RelativeLayout.class);
			// The back image is looked up only to attach the click handler; the fragment keeps no
			// field for it.
			view = finder.findRequiredView(source, R.id.backPaymentImageView, "method 'onBack'");
			backView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onBack();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.actionPaymentButton = null;
			target.actionHistoryButton = null;
			target.rdRadioGroup = null;
			target.recyclerListPayout = null;
			target.recyclerHistory = null;
			target.titleCurrentCreditsPayment = null;
			target.bannerAdView = null;

			((CompoundButton) paymentRadioView).setOnCheckedChangeListener(null);
			paymentRadioView = null;
			((CompoundButton) historyRadioView).setOnCheckedChangeListener(null);
			historyRadioView = null;
			// Clearing the listeners stops late callbacks from reaching the released fragment
			// through the captured target.
			backView.setOnClickListener(null);
			backView = null;

			this.target = null;
		}
	}
}
