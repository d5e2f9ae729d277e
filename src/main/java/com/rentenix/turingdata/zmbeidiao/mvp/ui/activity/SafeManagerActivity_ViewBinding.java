/*
 * Binds the two MenuItem fields of SafeManagerActivity from a root view and nulls them on unbind,
 * which can run only once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

public class SafeManagerActivity_ViewBinding implements Unbinder {
  private SafeManagerActivity target;

  @UiThread
  public SafeManagerActivity_ViewBinding(SafeManagerActivity target, View source) {
    this.target = target;

    target.mi_alterphone = Utils.findRequiredViewAsType(source, R.id.mi_alterphone, "field 'mi_alterphone'", MenuItem.class);
    // The field mi_alter_loginpass is bound to id mi_alterloginpass; the quoted name appears only
    // in the error raised when the view is absent.
    target.mi_alter_loginpass = Utils.findRequiredViewAsType(source, R.id.mi_alterloginpass, "field 'mi_alter_loginpass'", MenuItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeManagerActivity target = this.target;
    // Throws on a second unbind, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mi_alterphone = null;
    target.mi_alter_loginpass = null;
  }
}
