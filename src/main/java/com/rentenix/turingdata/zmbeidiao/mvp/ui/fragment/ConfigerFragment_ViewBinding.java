/*
 * Assigns ConfigerFragment's six bound views by id in the constructor and nulls them in unbind,
 * with no click listeners to attach or remove. A missing id or a view of another type makes the
 * constructor throw, and unbind throws if called a second time.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.RippleView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ConfigerFragment_ViewBinding implements Unbinder {
  private ConfigerFragment target;

  @UiThread
  public ConfigerFragment_ViewBinding(ConfigerFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a layout lacking rv_configer or
    // swipe_layout fails at binding rather than at first use.
    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_configer, "field 'mrecyclerView'", RecyclerView.class);
    target.rvQuickBackTone = Utils.findRequiredViewAsType(source, R.id.rv_quick_back_tone, "field 'rvQuickBackTone'", RippleView.class);
    target.tvQueryResultSuccess = Utils.findRequiredViewAsType(source, R.id.tv_query_result_success, "field 'tvQueryResultSuccess'", TextView.class);
    target.rvReprot = Utils.findRequiredViewAsType(source, R.id.rv_reprot, "field 'rvReprot'", RippleView.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RippleView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mrecyclerView = null;
    target.rvQuickBackTone = null;
    target.tvQueryResultSuccess = null;
    target.rvReprot = null;
    target.rvRecharge = null;
    target.mSwipeRefreshLayout = null;
  }
}
