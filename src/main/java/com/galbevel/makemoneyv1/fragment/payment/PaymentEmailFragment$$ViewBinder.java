/*
 * Connects a PaymentEmailFragment to its layout. It stores the photo, e-mail field, delete icon
 * and redeem button in the fragment's fields. It routes clicks on the delete icon, redeem button
 * and back control to the fragment methods of the same names. The Unbinder keeps each clicked view
 * so that unbind can remove those listeners as well as null the fields, and a second unbind
 * throws.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class PaymentEmailFragment$$ViewBinder<T extends PaymentEmailFragment> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new PaymentEmailFragmentUnbinder<>(target, finder, source);
	}

	protected static class PaymentEmailFragmentUnbinder<T extends PaymentEmailFragment> implements Unbinder {
		protected T target;

		private View deleteView;

		private View redeemView;

		/**
		 * The back control is bound to a method but to no fragment field, so this reference is the
		 * only way unbind can reach its listener.
		 */
		private View backView;

		protected PaymentEmailFragmentUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			View view;
			target.photoPayment = finder.findRequiredViewAsType(source, R.id.photoPayment, "field 'photoPayment'", ImageView.class);
			target.edEmailpayment = finder.findRequiredViewAsType(source, R.id.edEmailpayment, "field 'edEmailpayment'", EditText.class);
			// findRequiredView followed by castView resolves one view for both the field and the
			// click handler, so the listener goes on the same object the fragment holds.
			view = finder.findRequiredView(source, R.id.iconDeleteEmailPayment, "field 'iconDeleteEmailPayment' and method 'iconDeleteEmailPayment'");
			target.iconDeleteEmailPayment = finder.castView(view, R.id.iconDeleteEmailPayment, "field 'iconDeleteEmailPayment'");
			deleteView = view;
			// DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does
			// not call the fragment method twice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.iconDeleteEmailPayment();
				}
			});
			view = finder.findRequiredView(source, R.id.actionRedeemNow, "field 'actionRedeemNow' and method 'actionRedeemNow'");
			target.actionRedeemNow = finder.castView(view, R.id.actionRedeemNow, "field 'actionRedeemNow'");
			redeemView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.actionRedeemNow();
				}
			});
			view = finder.findRequiredView(source, R.id.actionBackRedeem, "method 'actionBackRedeem'");
			backView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.actionBackRedeem();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.photoPayment = null;
			target.edEmailpayment = null;
			target.iconDeleteEmailPayment = null;
			target.actionRedeemNow = null;

			// The listeners capture target. Removing them stops the views from calling into the
			// fragment after it has been unbound.
			deleteView.setOnClickListener(null);
			deleteView = null;
			redeemView.setOnClickListener(null);
			redeemView = null;
			backView.setOnClickListener(null);
			backView = null;

			this.target = null;
		}
	}
}
