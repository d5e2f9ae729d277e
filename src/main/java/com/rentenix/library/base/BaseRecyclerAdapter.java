/*
 * RecyclerView asks for holders through onCreateViewHolder and fills them through
 * onBindViewHolder. Both hand off to the subclass through getLayoutId, getHolder and setData. Each
 * new holder gets a listener that maps its click position back to an element of data.
 */
package com.rentenix.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list of T. Subclasses give the row layout and the holder; a click on a row goes to
 * the OnItemClickListener with the row's item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so whoever changes this list must notify the adapter.
     */
    protected List<T> data;
    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders made by getHolder.
        onBindHolder((BaseHolder<T>) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    public BaseHolder<T> onCreateHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        holder.setOnViewClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Ignores -1 and positions left stale by a shrinking list. For example, if five
                // items are cut to three, a click reported at position 4 is dropped. viewType is
                // the value captured when the holder was created.
                if (onItemClickListener != null && position >= 0 && position < data.size()) {
                    onItemClickListener.onItemClick(view, viewType, data.get(position), position);
                }
            }
        });
        return holder;
    }

    public void onBindHolder(BaseHolder<T> holder, int position) {
        holder.setData(data.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Drops the click listeners of the holders the RecyclerView still shows.
     */
    public static void releaseAllHolders(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof BaseHolder) {
                ((BaseHolder<?>) holder).setOnViewClickListener(null);
            }
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
