// Stand-in for the support library's RecyclerView: a vertical scrolling list holding one view per
// adapter item, made and filled through the adapter's create/bind calls; a data change binds the
// kept holders again and adds or drops rows to match the item count. Holders are not recycled
// between rows. The code gives the adapter two names (`Adapter` extends `a_2`) and the holder two
// (`ViewHolder` extends `x`); each adapter callback's default goes on to its other name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    /** Lays out a RecyclerView's rows; LinearLayoutManager is the one kind the code uses. */
    public abstract static class LayoutManager {
    }

    /** ViewHolder */
    public abstract static class x {
        public final View itemView;

        public x(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ViewHolder extends x {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Adapter */
    public abstract static class a_2 {
        private final List<RecyclerView> views = new ArrayList<>();

        public x createViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        /** onCreateViewHolder */
        public x b(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException("onCreateViewHolder was not overridden");
        }

        /** onBindViewHolder */
        public void a(x holder, int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            throw new UnsupportedOperationException("onBindViewHolder was not overridden");
        }

        /** getItemCount */
        public int a() {
            return getItemCount();
        }

        public int getItemCount() {
            throw new UnsupportedOperationException("getItemCount was not overridden");
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) {
                view.fill();
            }
        }

        /** notifyDataSetChanged */
        public final void f() {
            notifyDataSetChanged();
        }
    }

    public abstract static class Adapter extends a_2 {
    }

    private final LinearLayout rows;
    private final List<x> holders = new ArrayList<>();
    private LayoutManager layoutManager;
    private a_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        holders.clear();
        rows.removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        fill();
    }

    private void fill() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.a();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                x holder = adapter.createViewHolder(this, 0);
                holders.add(holder);
                rows.addView(holder.itemView);
            }
            adapter.a(holders.get(position), position);
        }
    }
}
