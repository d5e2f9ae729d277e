/*
 * Connects OrderActivity's bound fields to the views in the inflated layout and routes select_auth
 * clicks to OrderActivity.onClick, matching the @BindView and @OnClick annotations there. The
 * constructor does all lookups at once. unbind undoes them and can run only once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.LineBreakLayout;
import com.rentenix.turingdata.zmbeidiao.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private OrderActivity target;

  private View selectAuthView;

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field text appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRecyclerView'", RecyclerView.class);
    target.versionContext = Utils.findRequiredViewAsType(source, R.id.version_context, "field 'versionContext'", LineBreakLayout.class);
    target.btSelection = Utils.findRequiredViewAsType(source, R.id.bt_selection, "field 'btSelection'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.textConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    target.authType = Utils.findRequiredViewAsType(source, R.id.auth_type, "field 'authType'", TextView.class);
    target.selectAuthTitle = Utils.findRequiredViewAsType(source, R.id.select_auth_title, "field 'selectAuthTitle'", TextView.class);
    // select_auth is looked up once, both for the field and as the click source, and kept in
    // selectAuthView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.select_auth, "field 'selectAuth' and method 'onClick'");
    target.selectAuth = Utils.castView(view, R.id.select_auth, "field 'selectAuth'", AutoRelativeLayout.class);
    selectAuthView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.versionContext = null;
    target.btSelection = null;
    target.tvVersion = null;
    target.tvMoney = null;
    target.textConfirm = null;
    target.authType = null;
    target.selectAuthTitle = null;
    target.selectAuth = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    selectAuthView.setOnClickListener(null);
    selectAuthView = null;
  }
}
