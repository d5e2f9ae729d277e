/*
 * Binds the eleven views that GetInvoiceActivity reads through its annotated fields, taking each
 * one from source by id and checking its type. The binding holds the activity in target from
 * construction until unbind. unbind then nulls each of the eleven fields so the activity no longer
 * points at the view tree.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.zmbeidiao.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GetInvoiceActivity_ViewBinding implements Unbinder {
  private GetInvoiceActivity target;

  @UiThread
  public GetInvoiceActivity_ViewBinding(GetInvoiceActivity target, View source) {
    this.target = target;

    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // initViews uses recyclerview and rl_main, registering the loading listener on the first and
    // wrapping the second in the state helper, so both must be bound before it runs.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", AutoRelativeLayout.class);
    target.tvKaiMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_money, "field 'tvKaiMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.imageInvoiceFapiao = Utils.findRequiredViewAsType(source, R.id.image_invoice_fapiao, "field 'imageInvoiceFapiao'", ImageView.class);
    target.tvGetinvoiceOrdid = Utils.findRequiredViewAsType(source, R.id.tv_getinvoice_ordid, "field 'tvGetinvoiceOrdid'", TextView.class);
    // The field name linearLayoutfapiao differs from its id linear_invoice_fapiao. The quoted
    // description names the field, not the id.
    target.linearLayoutfapiao = Utils.findRequiredViewAsType(source, R.id.linear_invoice_fapiao, "field 'linearLayoutfapiao'", AutoLinearLayout.class);
    target.tvInvoiceGet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_get, "field 'tvInvoiceGet'", TextView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.toolTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.rl_main = null;
    target.tvKaiMoney = null;
    target.tvAllMoney = null;
    target.imageInvoiceFapiao = null;
    target.tvGetinvoiceOrdid = null;
    target.linearLayoutfapiao = null;
    target.tvInvoiceGet = null;
    target.linearBottom = null;
  }
}
