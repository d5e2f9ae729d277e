/*
 * Shows the InputsBean entries of a TemplateInfo.TplListBean as rows. Each row is bound by an
 * OrderHolder, and one layout is returned for every position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo.TplListBean;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.OrderHolder;

import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<TplListBean.InputsBean> {


    /**
     * Expects the inputs list of a single template. The base adapter keeps it as the data to
     * display.
     */
    public OrderAdapter(List<TplListBean.InputsBean> inputsBeans) {
        super(inputsBeans);
    }

    @Override
    public BaseHolder<TplListBean.InputsBean> getHolder(View view, int viewType) {
        return new OrderHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_order;
    }
}
