/*
 * Connects AuthSelectActivity's two check icons and forwards clicks on the ar_offline and
 * ar_online rows to its onClick. Those two rows are kept only as listener holders, not as activity
 * fields.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class AuthSelectActivity_ViewBinding implements Unbinder {
  private AuthSelectActivity target;

  private View arOfflineView;
  private View arOnlineView;

  /**
   * A missing id throws during lookup. Debouncing listeners suppress rapid repeat taps.
   */
  @UiThread
  public AuthSelectActivity_ViewBinding(final AuthSelectActivity target, View source) {
    this.target = target;

    View view;
    target.imgOffline = Utils.findRequiredViewAsType(source, R.id.img_offline, "field 'imgOffline'", ImageView.class);
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'imgOnline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ar_offline, "method 'onClick'");
    arOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_online, "method 'onClick'");
    arOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws. Otherwise the icon fields are nulled and both row listeners are
   * detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOffline = null;
    target.imgOnline = null;

    arOfflineView.setOnClickListener(null);
    arOfflineView = null;
    arOnlineView.setOnClickListener(null);
    arOnlineView = null;
  }
}
