/*
 * Shows Invoice items in a list. Each row is bound by an InvoiceListItemHolder, and a single
 * layout is returned whatever the position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.InvoiceListItemHolder;

import java.util.List;

public class InvoiceListAdapter extends BaseRecyclerAdapter<Invoice> {

    public InvoiceListAdapter(List<Invoice> list) {
        super(list);
    }

    @Override
    public BaseHolder<Invoice> getHolder(View view, int viewType) {
        // viewType is not consulted, so every row gets this one holder class.
        return new InvoiceListItemHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_invoicelist;
    }
}
