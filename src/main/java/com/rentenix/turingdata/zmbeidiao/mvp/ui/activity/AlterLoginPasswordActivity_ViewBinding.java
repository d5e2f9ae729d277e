/*
 * Connects each of the seven view fields of AlterLoginPasswordActivity to its view in the inflated
 * layout by id, and clears them again on unbind. findRequiredViewAsType throws when a view is
 * missing or has a different type, so the layout must contain every listed id.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;

public class AlterLoginPasswordActivity_ViewBinding implements Unbinder {
  private AlterLoginPasswordActivity target;

  @UiThread
  public AlterLoginPasswordActivity_ViewBinding(AlterLoginPasswordActivity target, View source) {
    this.target = target;

    // The current-password field takes the et_phone id, matching its @BindView annotation.
    target.old_password = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'old_password'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
    target.eye_checkbox2 = Utils.findRequiredViewAsType(source, R.id.eye_checkbox2, "field 'eye_checkbox2'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterLoginPasswordActivity target = this.target;
    // Unbinding works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this object keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.old_password = null;
    target.et_password = null;
    target.tb_code = null;
    target.btn_register = null;
    target.et_code = null;
    target.eye_checkbox = null;
    target.eye_checkbox2 = null;
  }
}
