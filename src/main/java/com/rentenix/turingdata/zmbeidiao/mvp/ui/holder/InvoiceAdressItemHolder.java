/*
 * Fills one saved postal-address row with the recipient name, a default-address marker, the phone
 * number, the joined address lines and the postal code. setData sets the views, and
 * joinAddressLines merges the address list into a single string.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;

import java.util.List;

public class InvoiceAdressItemHolder extends BaseHolder<InvoiceAddress> {
    @BindView(R.id.tv_invoiceaddress_name)
    TextView tvInvoiceaddressName;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoiceaddress_phone)
    TextView tvInvoiceaddressPhone;
    @BindView(R.id.tv_invoice_address)
    TextView tvInvoiceAddress;
    @BindView(R.id.tv_invoice_youbian)
    TextView tvInvoiceYoubian;
    public InvoiceAdressItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(InvoiceAddress data, int position) {
   tvInvoiceaddressName.setText(data.getReciName());
   // Only an isDefault value of 1 shows the marker. INVISIBLE, unlike GONE, keeps the marker's
   // space, so the row's layout stays the same either way.
   if(data.getIsDefault()==1){
       tvInvoiceStatus.setVisibility(View.VISIBLE);
   }else{
       tvInvoiceStatus.setVisibility(View.INVISIBLE);
   }
   tvInvoiceaddressPhone.setText("电话："+ data.getPhoneNo());
   tvInvoiceAddress.setText("地址："+joinAddressLines(data.getReciAddr()));
   tvInvoiceYoubian.setText("邮编："+ data.getZipCode());
    }

    /**
     * Each line is followed by one space, so ["A","B"] becomes "A B " with a trailing space. An
     * empty list gives "", and a null list throws out of setData.
     */
    private String joinAddressLines(List<String> reciAddr) {
        if(reciAddr.isEmpty()){
            return "";
        }
        StringBuffer  sbus = new StringBuffer();
        for (int i = 0 ; i < reciAddr.size(); i++){
            sbus.append(reciAddr.get(i).toString() + " ");
        }
        return sbus.toString();
    }
}
