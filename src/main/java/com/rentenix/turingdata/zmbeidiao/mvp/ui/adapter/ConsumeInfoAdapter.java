/*
 * Shows Translist records in a list. Each row is bound by a ConsumeInfoHolder, and a single layout
 * is returned for every position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.ConsumeInfoHolder;

import java.util.List;

/**
 * The list passed in goes straight to the base adapter, which holds the data this adapter
 * displays.
 */
public class ConsumeInfoAdapter extends BaseRecyclerAdapter<Translist>{

    public ConsumeInfoAdapter(List<Translist> list) {
        super(list);
    }

    @Override
    public BaseHolder<Translist> getHolder(View view, int viewType) {
        return new ConsumeInfoHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_consume_info;
    }
}
