/*
 * Binds the four view fields of QuickLoginActivity from a root view and clears them again. The
 * constructor finds each id under source and casts it to the field's type, failing with the quoted
 * field name if the view is missing or has another type. unbind nulls the fields and the stored
 * target, so it can run only once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;

public class QuickLoginActivity_ViewBinding implements Unbinder {
  private QuickLoginActivity target;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target, View source) {
    this.target = target;

    // Uses the same ids as the activity's @BindView annotations; the quoted string only names the
    // field in the error raised when the view is absent.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_quick_login = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btn_quick_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tb_code = null;
    target.btn_quick_login = null;
  }
}
