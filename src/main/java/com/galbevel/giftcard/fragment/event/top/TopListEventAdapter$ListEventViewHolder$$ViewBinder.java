/*
 * Fills a ListEventViewHolder's icon, name and point-count fields from its row view by id, using
 * required lookups. unbind nulls all three fields and then the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galbevel.giftcard.fragment.event.top;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galbevel.giftcard.R;

public class TopListEventAdapter$ListEventViewHolder$$ViewBinder<T extends TopListEventAdapter.ListEventViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends TopListEventAdapter.ListEventViewHolder> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup passes the name of the field it fills, which the finder uses in its error
      // message when the view is missing or has the wrong type.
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
