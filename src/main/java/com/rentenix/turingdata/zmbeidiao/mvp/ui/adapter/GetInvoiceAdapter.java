/*
 * Shows GetInvoice.OrderListBean rows in a list. Each row uses a GetinvoiceHolder, and the layout
 * does not depend on position, so every row has the same view structure.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.GetinvoiceHolder;

import java.util.List;

public class GetInvoiceAdapter extends BaseRecyclerAdapter<GetInvoice.OrderListBean> {

    /**
     * orderList is handed as is to the base adapter, which owns the displayed data from then on.
     */
    public GetInvoiceAdapter(List<GetInvoice.OrderListBean> orderList) {
        super(orderList);
    }

    @Override
    public BaseHolder<GetInvoice.OrderListBean> getHolder(View view, int viewType) {
        return new GetinvoiceHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_invoice;
    }
}
