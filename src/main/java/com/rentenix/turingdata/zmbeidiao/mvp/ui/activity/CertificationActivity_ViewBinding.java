/*
 * Binds CertificationActivity's annotated fields to views found in the inflated source view, and
 * wires three of them to its onClick. findRequiredView and findRequiredViewAsType throw if an id
 * is absent or of the wrong type, and the description string names the field in that error. The
 * three clickable views are also kept here so unbind can detach their listeners. unbind nulls
 * every bound field and the target, and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.zmbeidiao.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CertificationActivity target;

  /**
   * These three references exist only so unbind can clear the listeners attached in the
   * constructor.
   */
  private View personauthView;
  private View compangauthView;
  private View tvUpgradeView;

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same found View can be both cast into the field and
    // stored for listener removal.
    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvRealnameSucess = Utils.findRequiredViewAsType(source, R.id.tv_realname_sucess, "field 'tvRealnameSucess'", ImageView.class);
    target.tvRealnameInfo = Utils.findRequiredViewAsType(source, R.id.tv_realname_info, "field 'tvRealnameInfo'", TextView.class);
    target.tvRealnameName = Utils.findRequiredViewAsType(source, R.id.tv_realname_name, "field 'tvRealnameName'", TextView.class);
    target.tvRealnameAddid = Utils.findRequiredViewAsType(source, R.id.tv_realname_addid, "field 'tvRealnameAddid'", TextView.class);
    target.linearCerdit = Utils.findRequiredViewAsType(source, R.id.linear_cerdit, "field 'linearCerdit'", AutoLinearLayout.class);
    // Looked up as a plain View first, then cast to TextView for the field. The error text
    // mentions both the field and onClick because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.personauth, "field 'personauth' and method 'onClick'");
    target.personauth = Utils.castView(view, R.id.personauth, "field 'personauth'", TextView.class);
    personauthView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a fast
    // double tap on one of these views runs onClick once rather than starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views forward to the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.compangauth, "field 'compangauth' and method 'onClick'");
    target.compangauth = Utils.castView(view, R.id.compangauth, "field 'compangauth'", TextView.class);
    compangauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "field 'tvUpgrade' and method 'onClick'");
    target.tvUpgrade = Utils.castView(view, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    tvUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityRealName = Utils.findRequiredViewAsType(source, R.id.activity_real_name, "field 'activityRealName'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // Guards against a double unbind; the second call fails loudly instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    target.toolTitle = null;
    target.toolbar = null;
    target.tvRealnameSucess = null;
    target.tvRealnameInfo = null;
    target.tvRealnameName = null;
    target.tvRealnameAddid = null;
    target.linearCerdit = null;
    target.personauth = null;
    target.compangauth = null;
    target.tvUpgrade = null;
    target.activityRealName = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    personauthView.setOnClickListener(null);
    personauthView = null;
    compangauthView.setOnClickListener(null);
    compangauthView = null;
    tvUpgradeView.setOnClickListener(null);
    tvUpgradeView = null;
  }
}
