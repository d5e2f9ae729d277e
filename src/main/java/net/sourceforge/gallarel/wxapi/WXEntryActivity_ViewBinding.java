/*
 * Wires views from an inflated layout into fields of a WXEntryActivity, then releases them. The
 * constructor looks up each view by resource id under the source view and stores it in the
 * matching field. unbind nulls those same fields. Each instance supports one unbind after
 * construction.
 */
package net.sourceforge.gallarel.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class WXEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private WXEntryActivity target;

  @UiThread
  public WXEntryActivity_ViewBinding(WXEntryActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception instead of leaving the field null when the id is
    // absent. The quoted field name appears in that error message.
    target.recyclerRecharge = Utils.findRequiredViewAsType(source, R.id.recycler_recharge, "field 'recyclerRecharge'", RecyclerView.class);
    target.tvTopupMoney = Utils.findRequiredViewAsType(source, R.id.tv_topup_money, "field 'tvTopupMoney'", EditText.class);
    target.rlZfb = Utils.findRequiredViewAsType(source, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.radioAlipay = Utils.findRequiredViewAsType(source, R.id.radio_Alipay, "field 'radioAlipay'", RadioButton.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    target.rechargeName = Utils.findRequiredViewAsType(source, R.id.recharge_name, "field 'rechargeName'", TextView.class);
    target.tvTopupunit = Utils.findRequiredViewAsType(source, R.id.tv_topupunit, "field 'tvTopupunit'", TextView.class);
    target.leastMoney = Utils.findRequiredViewAsType(source, R.id.least_money, "field 'leastMoney'", TextView.class);
    // Bound as a plain View, so no type cast is applied.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WXEntryActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbinding.
    target.recyclerRecharge = null;
    target.tvTopupMoney = null;
    target.rlZfb = null;
    target.radioWechat = null;
    target.rlWx = null;
    target.radioAlipay = null;
    target.tv_charge = null;
    target.rechargeName = null;
    target.tvTopupunit = null;
    target.leastMoney = null;
    target.line = null;
  }
}
