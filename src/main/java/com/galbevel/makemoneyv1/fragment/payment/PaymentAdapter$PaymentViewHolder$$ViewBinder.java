/*
 * Binds the four row views of a PaymentAdapter.PaymentViewHolder by id into its fields and returns
 * an Unbinder that nulls them again. The views are looked up in the Unbinder's constructor, so
 * bind fails at once if the layout lacks one of the ids or holds the wrong view type. unbind may
 * run only once.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class PaymentAdapter$PaymentViewHolder$$ViewBinder<T extends PaymentAdapter.PaymentViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new PaymentViewHolderUnbinder<>(target, finder, source);
	}

	protected static class PaymentViewHolderUnbinder<T extends PaymentAdapter.PaymentViewHolder> implements Unbinder {
		protected T target;

		protected PaymentViewHolderUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.iconPayment = finder.findRequiredViewAsType(source, R.id.iconPayment, "field 'iconPayment'", ImageView.class);
			target.titleMoneyPayout = finder.findRequiredViewAsType(source, R.id.titleMoneyPayout, "field 'titleMoneyPayout'", TextView.class);
			target.titleCreditsCompare = finder.findRequiredViewAsType(source, R.id.titleCreditsCompare, "field 'titleCreditsCompare'", TextView.class);
			target.actionClickPayout = finder.findRequiredViewAsType(source, R.id.actionClickPayout, "field 'actionClickPayout'", LinearLayout.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// target is nulled last in unbind, so a second call lands here and throws rather than
			// touching released views.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.iconPayment = null;
			target.titleMoneyPayout = null;
			target.titleCreditsCompare = null;
			target.actionClickPayout = null;

			this.target = null;
		}
	}
}
