/*
 * Shows InvoiceAddress entries in a list. Each row is bound by an InvoiceAdressItemHolder, and
 * every position uses one shared layout.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.InvoiceAdressItemHolder;

import java.util.List;

public class InvoiceAddressAdapter extends BaseRecyclerAdapter<InvoiceAddress> {

    public InvoiceAddressAdapter(List<InvoiceAddress> list) {
        super(list);
    }

    @Override
    public BaseHolder<InvoiceAddress> getHolder(View view, int viewType) {
        // viewType is ignored, so the same holder class serves every row of the list.
        return new InvoiceAdressItemHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_invoiceaddress;
    }
}
