/*
 * Connects QuickBackToneActivity's five view fields to views found by id under a source view; a
 * missing id or wrong type fails at bind time. unbind nulls those fields again after clearing the
 * stored target, so a second unbind throws.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class QuickBackToneActivity_ViewBinding implements Unbinder {
  private QuickBackToneActivity target;

  @UiThread
  public QuickBackToneActivity_ViewBinding(QuickBackToneActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.btSelection = Utils.findRequiredViewAsType(source, R.id.bt_selection, "field 'btSelection'", TextView.class);
    target.quickInput = Utils.findRequiredViewAsType(source, R.id.quick_input, "field 'quickInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBackToneActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llTag = null;
    target.scrollView = null;
    target.btSelection = null;
    target.quickInput = null;
  }
}
