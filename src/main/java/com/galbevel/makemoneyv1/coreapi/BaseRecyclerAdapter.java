/*
 * Holds its own copy of the items and binds each one through an ItemHolder whose view is inflated
 * from the subclass layout. RecyclerView's create and bind calls are forwarded to createHolder and
 * bindHolder, and each holder binds its ButterKnife fields when it is constructed.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/** Base adapter that binds a list of items to a single item layout */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * Holds only the view from the latest createHolder call.
     */
    View inflatedView;

    OnItemClickListener<T> listener;

    private List<T> items = new ArrayList<>();

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because holders come from createHolder, which returns an ItemHolder.
        bindHolder((ItemHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ItemHolder(inflatedView);
    }

    public void bindHolder(ItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        // The caller's list is copied, so later changes to it are not seen until setItems runs
        // again; a null list makes addAll throw.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    protected abstract int getLayoutId();

    public class ItemHolder extends RecyclerView.ViewHolder {

        // viewHolder
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final T item, final int position) {
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t, int position, boolean longClick);
    }

}
