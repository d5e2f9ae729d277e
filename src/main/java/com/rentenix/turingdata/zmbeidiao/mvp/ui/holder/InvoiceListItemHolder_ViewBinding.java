/*
 * Looks up the invoice row's six text views by id and assigns them to the holder's fields. Each
 * lookup is a required lookup checked against TextView. unbind nulls the same six fields and
 * clears the stored holder.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class InvoiceListItemHolder_ViewBinding implements Unbinder {
  private InvoiceListItemHolder target;

  @UiThread
  public InvoiceListItemHolder_ViewBinding(InvoiceListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent from the row, so a layout change that drops
    // one of these views stops the row from binding.
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvInvoiceGettype = Utils.findRequiredViewAsType(source, R.id.tv_invoice_gettype, "field 'tvInvoiceGettype'", TextView.class);
    target.tv_invoice_type=Utils.findRequiredViewAsType(source,R.id.tv_invoice_type,"field 'tv_invoice_type'",TextView.class);
  }

  /**
   * Only the first unbind call succeeds. target is cleared before the fields are nulled, so a
   * repeat call throws IllegalStateException instead of touching the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceCompany = null;
    target.tvInvoiceMoney = null;
    target.tvInvoiceDate = null;
    target.tvInvoiceStatus = null;
    target.tvInvoiceGettype = null;
    target.tv_invoice_type=null;
  }
}
