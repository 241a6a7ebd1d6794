/*
 * Butter Knife binder for the top-list row holder: its unbinder fills the holder's icon, name and
 * point views from the row's view. unbind sets them back to null and clears its target. Rows have
 * no click bindings, so only fields are cleared, and a second unbind throws IllegalStateException.
 */
package com.galbevel.makemoneyv1.fragment.event.top;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class TopListEventAdapter$ListEventViewHolder$$ViewBinder<T extends TopListEventAdapter.ListEventViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ListEventViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ListEventViewHolderUnbinder<T extends TopListEventAdapter.ListEventViewHolder> implements Unbinder {
    protected T target;

    protected ListEventViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a row layout missing one of these ids fails when the holder
      // is bound rather than leaving a null field.
      target.iconTop = finder.findRequiredViewAsType(source, R.id.iconTop, "field 'iconTop'", ImageView.class);
      target.nameUserTopEvent = finder.findRequiredViewAsType(source, R.id.nameUserTopEvent, "field 'nameUserTopEvent'", TextView.class);
      target.numItemUserTopEvent = finder.findRequiredViewAsType(source, R.id.numItemUserTopEvent, "field 'numItemUserTopEvent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iconTop = null;
      target.nameUserTopEvent = null;
      target.numItemUserTopEvent = null;

      this.target = null;
    }
  }
}
