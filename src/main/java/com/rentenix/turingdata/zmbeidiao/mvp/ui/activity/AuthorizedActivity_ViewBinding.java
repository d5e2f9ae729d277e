/*
 * Connects AuthorizedActivity's message TextView to the layout and clears it in unbind. A second
 * unbind throws.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class AuthorizedActivity_ViewBinding implements Unbinder {
  private AuthorizedActivity target;

  @UiThread
  public AuthorizedActivity_ViewBinding(AuthorizedActivity target, View source) {
    this.target = target;

    target.submitSuccessText = Utils.findRequiredViewAsType(source, R.id.submit_success_text, "field 'submitSuccessText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitSuccessText = null;
  }
}
