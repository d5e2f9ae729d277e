/*
 * Binds the order row's selection icon and its four text views into the holder's fields by id.
 * Each is fetched as a required view of the stated type. The matching unbind sets them back to
 * null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class GetinvoiceHolder_ViewBinding implements Unbinder {
    private GetinvoiceHolder target;

    @UiThread
    public GetinvoiceHolder_ViewBinding(GetinvoiceHolder target, View source) {
        this.target = target;

        // The selection icon is the only ImageView in this row. If the layout lacks it or gives it
        // another type, findRequiredViewAsType throws and no later field gets bound.
        target.imageSelectorStatis = Utils.findRequiredViewAsType(source, R.id.image_selector_statis, "field 'imageSelectorStatis'", ImageView.class);
        target.tvTopupOrdid = Utils.findRequiredViewAsType(source, R.id.tv_topup_ordid, "field 'tvTopupOrdid'", TextView.class);
        target.tvTopupInvoicemoney = Utils.findRequiredViewAsType(source, R.id.tv_topup_invoicemoney, "field 'tvTopupInvoicemoney'", TextView.class);
        target.tvTopupDate = Utils.findRequiredViewAsType(source, R.id.tv_topup_date, "field 'tvTopupDate'", TextView.class);
        target.tvTopupKaimoney = Utils.findRequiredViewAsType(source, R.id.tv_topup_kaimoney, "field 'tvTopupKaimoney'", TextView.class);
    }

    /**
     * Only one unbind call is allowed per binding. The stored target is cleared before the fields,
     * so a second call throws IllegalStateException. After that, each of the five holder fields is
     * nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        GetinvoiceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageSelectorStatis = null;
        target.tvTopupOrdid = null;
        target.tvTopupInvoicemoney = null;
        target.tvTopupDate = null;
        target.tvTopupKaimoney = null;
    }
}
