// Replaces com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter (SwipeRecyclerView 1.0.x), which the
// served recyclerview-swipe 1.1.4 no longer has. Only what ReportDetailAdapter uses; the served
// SwipeMenuRecyclerView handles swipe menus itself, so this adapter needs no menu logic.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter that builds a row in two steps: the content view, then the holder around it.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the content view on unwrapped; the library wraps it in a SwipeMenuLayout when
        // menus are set.
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }
}
