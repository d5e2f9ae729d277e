/*
 * Fills one selectable order row on the invoice-request list. It shows the order id, the creation
 * date, and the order amount in two labeled fields. An icon shows whether the order is currently
 * selected. Every text is set directly on the views, and formatAmount turns the double amount into
 * a yuan string.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.DateUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;

import java.text.DecimalFormat;

public class GetinvoiceHolder extends BaseHolder<GetInvoice.OrderListBean> {
    @BindView(R.id.image_selector_statis)
    ImageView imageSelectorStatis;
    @BindView(R.id.tv_topup_ordid)
    TextView tvTopupOrdid;
    @BindView(R.id.tv_topup_invoicemoney)
    TextView tvTopupInvoicemoney;
    @BindView(R.id.tv_topup_date)
    TextView tvTopupDate;
    @BindView(R.id.tv_topup_kaimoney)
    TextView tvTopupKaimoney;
    public GetinvoiceHolder(View view) {
        super(view);
    }

    @Override
    public void setData(GetInvoice.OrderListBean data, int position) {
        tvTopupOrdid.setText("订单编号：" + data.getOrderId());
        // Long.valueOf requires a numeric string. A non-numeric creation time throws out of
        // setData.
        tvTopupDate.setText("发生时间："+ DateUtils.format(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd"));
        tvTopupInvoicemoney.setText("发票金额：" +formatAmount(data.getOrderAmt()));
        // Both amount labels are filled from the same getOrderAmt value.
        tvTopupKaimoney.setText("可开票金额：" + formatAmount(data.getOrderAmt()));
        // The selection flag is read from the bean on every bind, so a recycled row always shows
        // the icon for its current data.
        if(data.isselected()){
            imageSelectorStatis.setImageResource(R.mipmap.ic_invoice_dui);
        }else{
            imageSelectorStatis.setImageResource(R.mipmap.ic_invoice_add);
        }

    }

    /**
     * The "0.00" pattern always keeps two decimals: 12.5 gives "￥12.50元" and 0 gives "￥0.00元".
     */
    private String formatAmount(double orderAmt) {
        DecimalFormat df2 = new DecimalFormat("0.00");
        return String.format("￥%s元",df2.format(orderAmt));
    }
}
