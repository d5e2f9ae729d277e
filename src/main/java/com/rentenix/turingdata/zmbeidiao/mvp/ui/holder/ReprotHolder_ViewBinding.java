/*
 * Binds ReprotHolder's icon and name views by id as required views, so a missing id or wrong view
 * type throws on construction. unbind nulls both fields and throws IllegalStateException if it is
 * called a second time.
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

public class ReprotHolder_ViewBinding implements Unbinder {
  private ReprotHolder target;

  @UiThread
  public ReprotHolder_ViewBinding(ReprotHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReprotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvReportName = null;
  }
}
