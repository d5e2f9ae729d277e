/*
 * Binds the address list and the layout that hosts the state views into the activity on
 * construction, and clears both fields in unbind.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class InvoiceAddressManagerActivity_ViewBinding implements Unbinder {
  private InvoiceAddressManagerActivity target;

  @UiThread
  public InvoiceAddressManagerActivity_ViewBinding(InvoiceAddressManagerActivity target,
      View source) {
    this.target = target;

    // rl_main is looked up as a LinearLayout, so the layout's view with that id must be one or the
    // lookup throws.
    target.rececleInvoiceaddress = Utils.findRequiredViewAsType(source, R.id.rececle_invoiceaddress, "field 'rececleInvoiceaddress'", XRecyclerView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAddressManagerActivity target = this.target;
    // unbind may run once only; a second call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rececleInvoiceaddress = null;
    target.rl_main = null;
  }
}
