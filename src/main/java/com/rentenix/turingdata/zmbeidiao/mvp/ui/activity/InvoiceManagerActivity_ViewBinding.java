/*
 * Looks up the four menu entries by id in source and assigns them to InvoiceManagerActivity's
 * fields, failing at once if any is missing or not a MenuItem. unbind clears all four fields and
 * drops the target.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

public class InvoiceManagerActivity_ViewBinding implements Unbinder {
    private InvoiceManagerActivity target;

    @UiThread
    public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the message used if the view can't be found.
        target.menuInvoiceGet = Utils.findRequiredViewAsType(source, R.id.menu_invoice_get, "field 'menuInvoiceGet'", MenuItem.class);
        target.menuInvoiceList = Utils.findRequiredViewAsType(source, R.id.menu_invoice_list, "field 'menuInvoiceList'", MenuItem.class);
        target.menuInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.menu_invoice_info, "field 'menuInvoiceInfo'", MenuItem.class);
        target.menuInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.menu_invoice_address, "field 'menuInvoiceAddress'", MenuItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceManagerActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call, before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuInvoiceGet = null;
        target.menuInvoiceList = null;
        target.menuInvoiceInfo = null;
        target.menuInvoiceAddress = null;
    }
}
