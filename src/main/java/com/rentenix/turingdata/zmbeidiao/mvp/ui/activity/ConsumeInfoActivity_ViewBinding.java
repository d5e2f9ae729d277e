/*
 * Binds the recycler view and the ll_main container into ConsumeInfoActivity by id, throwing if
 * either is missing or has the wrong type. unbind nulls both fields and works only once.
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

public class ConsumeInfoActivity_ViewBinding implements Unbinder {
  private ConsumeInfoActivity target;

  @UiThread
  public ConsumeInfoActivity_ViewBinding(ConsumeInfoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_consumeinfo, "field 'mRecyclerView'", XRecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_main = null;
  }
}
