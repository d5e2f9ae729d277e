/*
 * Binds the nine view fields of RegisterActivity from a root view and clears them on unbind. Each
 * lookup finds the id under source and casts the view to the field's type. A missing view or a
 * wrong type fails with the quoted field name. unbind can run only once: it drops the target and
 * nulls every field, and a second call throws IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Every id must be present under source, or construction fails at that lookup.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
    // The field etInviteCode is bound to id et_invite_code; the quoted string carries the field
    // name for the error message.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any second call.
    this.target = null;

    target.tvAgreement = null;
    target.et_phone = null;
    target.et_password = null;
    target.et_code = null;
    target.tb_code = null;
    target.btn_register = null;
    target.eye_checkbox = null;
    target.etInviteCode = null;
    target.checkBox = null;
  }
}
