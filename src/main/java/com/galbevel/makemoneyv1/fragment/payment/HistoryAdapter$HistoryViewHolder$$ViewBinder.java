/*
 * Binds and releases the five row views of a HistoryAdapter.HistoryViewHolder. bind looks up each
 * view by id in the given source through the Finder and stores it in the matching holder field.
 * The returned Unbinder keeps the holder so that unbind can null those fields later. unbind works
 * only once, because the held target is cleared at its end.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoryAdapter$HistoryViewHolder$$ViewBinder<T extends HistoryAdapter.HistoryViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The lookups run at once in the Unbinder's constructor. A missing id or a wrong view type
		// therefore fails here, not when the field is first used.
		return new HistoryViewHolderUnbinder<>(target, finder, source);
	}

	protected static class HistoryViewHolderUnbinder<T extends HistoryAdapter.HistoryViewHolder> implements Unbinder {
		protected T target;

		protected HistoryViewHolderUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.iconPayment = finder.findRequiredViewAsType(source, R.id.iconPayment, "field 'iconPayment'", ImageView.class);
			target.colroStatus = finder.findRequiredViewAsType(source, R.id.colorStatusHistory, "field 'colroStatus'", CircleImageView.class);
			target.titleStatusHistory = finder.findRequiredViewAsType(source, R.id.titleStatusHistory, "field 'titleStatusHistory'", TextView.class);
			target.titleMoneyPayout = finder.findRequiredViewAsType(source, R.id.titleMoneyPayoutHistory, "field 'titleMoneyPayout'", TextView.class);
			target.titleDateCreateHistory = finder.findRequiredViewAsType(source, R.id.titleDateCreateHistory, "field 'titleDateCreateHistory'", TextView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// unbind sets target to null as its last step, so a repeated call reaches this guard
			// and throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.iconPayment = null;
			target.colroStatus = null;
			target.titleStatusHistory = null;
			target.titleMoneyPayout = null;
			target.titleDateCreateHistory = null;

			this.target = null;
		}
	}
}
