/*
 * Fills one issued-invoice row. It shows a colored status, the invoice type label, the header, the
 * amount, the creation date and the delivery mode. setData sets everything, and formatAmount gives
 * the amount two fixed decimals with no currency sign.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.DateUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;

import java.text.DecimalFormat;

public class InvoiceListItemHolder extends BaseHolder<Invoice> {
   @BindView(R.id.tv_invoice_company)
   TextView tvInvoiceCompany;
   @BindView(R.id.tv_invoice_money)
   TextView tvInvoiceMoney;
   @BindView(R.id.tv_invoice_date)
   TextView tvInvoiceDate;
   @BindView(R.id.tv_invoice_status)
   TextView tvInvoiceStatus;
   @BindView(R.id.tv_invoice_gettype)
   TextView tvInvoiceGettype;
   @BindView(R.id.tv_invoice_type)
   TextView tv_invoice_type;

   public InvoiceListItemHolder(View view) {
      super(view);
   }

   @Override
   public void setData(Invoice data, int position) {
      // Statuses 1 and 2 each set their own text and color. Any other status leaves
      // tvInvoiceStatus as it was from its previous binding.
      if(data.getInvStatus() == 1){
         tvInvoiceStatus.setText("开票中");
         tvInvoiceStatus.setTextColor(Color.GREEN);
      }else if(data.getInvStatus() == 2){
         tvInvoiceStatus.setText("已开票");
         tvInvoiceStatus.setTextColor(Color.BLUE);
      }
      //发票类型
      if(data.getInvReleaseType().equals("1")){
         // Only "1" picks the first label, and every other string picks the second. A null release
         // type throws before this point.
         tv_invoice_type.setText("增值税专用发票");
      }else{
         tv_invoice_type.setText("增值税普通发票");
      }

      //这里是发票显示。
      tvInvoiceCompany.setText(data.getInvHeader());
      tvInvoiceMoney.setText("发票金额：" + formatAmount(data.getInvAmt()));
      // The creation time must parse as a long. Otherwise setData throws NumberFormatException.
      tvInvoiceDate.setText("发生时间：" + DateUtils.format(Long.valueOf(data.getCreateTime()), "yyyy-MM-dd"));
      // Only mode 1 has a delivery text; other modes clear it.
      if(data.getAcquMode() == 1){
         tvInvoiceGettype.setText("收取方式：快递");
      }else{
         tvInvoiceGettype.setText("");
      }
   }

   /**
    * Always gives two decimals with no symbol, so 3 becomes "3.00". The caller adds the label in
    * front.
    */
   private String formatAmount(double invAmt) {
      DecimalFormat df2 = new DecimalFormat("0.00");
      return  String.format("%s",df2.format(invAmt));
   }
}
