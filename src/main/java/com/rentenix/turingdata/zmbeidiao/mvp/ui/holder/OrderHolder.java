/*
 * Shows one template input as a name/value pair. The input's name goes to one text view and its
 * value to the other, each first passed through StringUtils.trimNullToEmpty.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;

import rx.Observable;

public class OrderHolder extends BaseHolder<TemplateInfo.TplListBean.InputsBean> {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;

    public OrderHolder(View view) {
        super(view);
    }

    @Override
    public void setData(TemplateInfo.TplListBean.InputsBean inputsBean, int position) {
        // Observable.just emits its single value synchronously on subscribe, so the
        // RxTextView.text action sets the text before setData returns.
        Observable.just(StringUtils.trimNullToEmpty(inputsBean.getIoName())).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvVersionName));
        Observable.just(StringUtils.trimNullToEmpty(inputsBean.getIoValue())).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvInvoiceType));

    }

}
