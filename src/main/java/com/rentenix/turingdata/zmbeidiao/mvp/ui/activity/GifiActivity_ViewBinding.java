/*
 * Puts the go_certification text view and the iv_finish image into GifiActivity's fields by id.
 * unbind clears both so the activity no longer holds them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Binds go_certification and iv_finish.
 */
public class GifiActivity_ViewBinding implements Unbinder {
  private GifiActivity target;

  @UiThread
  public GifiActivity_ViewBinding(GifiActivity target, View source) {
    this.target = target;

    target.goCertification = Utils.findRequiredViewAsType(source, R.id.go_certification, "field 'goCertification'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifiActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goCertification = null;
    target.ivFinish = null;
  }
}
