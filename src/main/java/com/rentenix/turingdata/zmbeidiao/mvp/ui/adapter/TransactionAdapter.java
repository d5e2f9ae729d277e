/*
 * Supplies the base recycler adapter with the recycle_transation layout and a
 * TransactionItemHolder, so that each Translist entry in the given list becomes one row; this
 * class adds no binding of its own.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.TransactionItemHolder;

import java.util.List;

public class TransactionAdapter extends BaseRecyclerAdapter<Translist> {

    public TransactionAdapter(List<Translist> data) {
        super(data);
    }

    @Override
    public BaseHolder<Translist> getHolder(View itemView, int viewType) {
        // A new holder is created for every inflated row, whatever the view type.
        return new TransactionItemHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_transation;
    }
}
