/*
 * Generic RecyclerView adapter whose subclasses supply one row layout and a ViewHolder bind step.
 * Creation inflates getLayoutId() for every view type and wraps the view in the inner ViewHolder,
 * which ButterKnife binds. Binding then hands the item at the row's position to ViewHolder.bind.
 * setItems replaces the backing list and refreshes the whole view.
 */
package com.galbevel.giftcard.coreapi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * The adapter's own list of rows; setItems copies the caller's elements into it, so later
     * changes to the caller's list do not show up.
     */
    private List<T> items = new ArrayList<>();
    OnItemClickListener listener;
    View currentView;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(T item, int position){}
    }

    protected abstract int getLayoutId();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
       currentView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(),parent, false);
       return new ViewHolder(currentView);
    }

    public void bindViewHolder(ViewHolder holder, final int position) {
       holder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items){
        // If items is null, addAll throws after clear has already emptied the list, and no refresh
        // is sent.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T>{
        void onItemClick(View v, T item, final int position, boolean isLongClick);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener){
        this.listener = listener;
    }
}
