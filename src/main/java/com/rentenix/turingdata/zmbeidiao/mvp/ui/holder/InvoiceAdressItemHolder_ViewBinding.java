/*
 * Finds the address row's five text views by id and stores them in the holder's fields as required
 * views. A missing or mistyped view throws during construction. unbind drops all the references so
 * the holder no longer holds the row.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class InvoiceAdressItemHolder_ViewBinding implements Unbinder {
    private InvoiceAdressItemHolder target;

    @UiThread
    public InvoiceAdressItemHolder_ViewBinding(InvoiceAdressItemHolder target, View source) {
        this.target = target;

        // The fields are assigned in order, so if the first lookup fails, none of the later fields
        // on the holder are set.
        target.tvInvoiceaddressName = Utils.findRequiredViewAsType(source, R.id.tv_invoiceaddress_name, "field 'tvInvoiceaddressName'", TextView.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvInvoiceaddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_invoiceaddress_phone, "field 'tvInvoiceaddressPhone'", TextView.class);
        target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
        target.tvInvoiceYoubian = Utils.findRequiredViewAsType(source, R.id.tv_invoice_youbian, "field 'tvInvoiceYoubian'", TextView.class);
    }

    /**
     * unbind works once per binding. The saved target is read, then cleared, and only then are the
     * five fields nulled. A second call therefore sees null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvoiceAdressItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceaddressName = null;
        target.tvInvoiceStatus = null;
        target.tvInvoiceaddressPhone = null;
        target.tvInvoiceAddress = null;
        target.tvInvoiceYoubian = null;
    }
}
