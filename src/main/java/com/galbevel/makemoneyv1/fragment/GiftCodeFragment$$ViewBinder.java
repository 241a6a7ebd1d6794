/*
 * Connects a GiftCodeFragment to its layout. bind finds the copy_code_text_id view in the given
 * source and forwards its clicks to the target's onViewClicked, and unbind detaches that listener
 * and drops both references.
 */
package com.galbevel.makemoneyv1.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class GiftCodeFragment$$ViewBinder<T extends GiftCodeFragment> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new Binding<>(target, finder, source);
	}

	/**
	 * Holds the bound target and the view whose click is forwarded to it.
	 *
	 * @param <T> View binding class.
	 */
	protected static class Binding<T extends GiftCodeFragment> implements Unbinder {
		protected T target;
		private View copyButton;

		protected Binding(final T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredView throws when the view is absent, naming the quoted method as the one
			// that needed it.
			copyButton = finder.findRequiredView(source, R.id.copy_code_text_id, "method 'onViewClicked'");
			copyButton.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onViewClicked(view);
				}
			});
		}

		@Override
		public void unbind() {
			// A second unbind finds target already null and throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			copyButton.setOnClickListener(null);
			copyButton = null;
			target = null;
		}
	}
}
