/*
 * Each row view gets one holder, which binds its views once and listens for clicks on the whole
 * row. The adapter installs the listener and turns the position into an item.
 */
package com.rentenix.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder. The constructor binds the row's views; a click on the row goes to the
 * OnViewClickListener with the holder's current position.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnViewClickListener onViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public abstract void setData(T data, int position);

    @Override
    public void onClick(View view) {
        if (onViewClickListener != null) {
            // getPosition can be -1 for a row that is being removed; the adapter's listener
            // filters that out.
            onViewClickListener.onViewClick(view, getPosition());
        }
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
