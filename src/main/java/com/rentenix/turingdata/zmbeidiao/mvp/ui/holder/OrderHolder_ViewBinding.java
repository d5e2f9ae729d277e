/*
 * Binds OrderHolder's two text views by id as required views and clears them in unbind.
 * Construction throws if either view is missing or has another type.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class OrderHolder_ViewBinding implements Unbinder {
  private OrderHolder target;

  @UiThread
  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail the check above with
    // IllegalStateException.
    this.target = null;

    target.tvVersionName = null;
    target.tvInvoiceType = null;
  }
}
