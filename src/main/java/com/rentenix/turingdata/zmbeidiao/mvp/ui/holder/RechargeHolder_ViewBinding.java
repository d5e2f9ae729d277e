/*
 * Binds RechargeHolder's name text, container layout and marker image by id, and nulls them in
 * unbind. The container is looked up as AutoRelativeLayout. The row layout must therefore declare
 * that class, or a subclass, for recharge_layout, or construction throws.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class RechargeHolder_ViewBinding implements Unbinder {
  private RechargeHolder target;

  @UiThread
  public RechargeHolder_ViewBinding(RechargeHolder target, View source) {
    this.target = target;

    target.rechargeName = Utils.findRequiredViewAsType(source, R.id.recharge_name, "field 'rechargeName'", TextView.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", AutoRelativeLayout.class);
    target.imageHot = Utils.findRequiredViewAsType(source, R.id.img_hot, "field 'imageHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so a repeated unbind fails the check above with
    // IllegalStateException.
    this.target = null;

    target.rechargeName = null;
    target.rechargeLayout = null;
    target.imageHot = null;
  }
}
