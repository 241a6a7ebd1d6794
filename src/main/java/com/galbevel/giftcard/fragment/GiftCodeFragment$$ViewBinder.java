/*
 * ButterKnife binder for GiftCodeFragment: bind creates a Binding that finds the required
 * copy-code view in source and routes its clicks to target.onViewClicked. unbind removes that
 * listener and drops both references, so calling it twice throws.
 */
package com.galbevel.giftcard.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class GiftCodeFragment$$ViewBinder<T extends GiftCodeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target,
      Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends GiftCodeFragment> implements Unbinder {
    protected T target;

    private View copyCodeView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife fails here if the id is absent from source, and the quoted text names the
      // method in its message.
      copyCodeView = finder.findRequiredView(source, R.id.copy_code_text_id, "method 'onViewClicked'");
      // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards them.
      copyCodeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      // A null target marks a Binding that has already been unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      copyCodeView.setOnClickListener(null);
      copyCodeView = null;

      target = null;
    }
  }
}
