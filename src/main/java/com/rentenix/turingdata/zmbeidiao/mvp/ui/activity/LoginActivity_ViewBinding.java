/*
 * Binds LoginActivity's views from a layout root. The constructor looks up each required view by
 * id, stores it in the activity's field, and routes three buttons to the activity's click method
 * through debounced listeners. The constructor must run before the activity reads any bound field.
 * unbind clears both the fields and the listeners and may run only once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.turingdata.zmbeidiao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These are private references to the three clickable views, so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View btnQuickLoginView;
  private View btnRegisterView;
  private View btnForgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view has another type;
    // the quoted text names the field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quick_login, "field 'btn_quick_login' and method 'click'");
    target.btn_quick_login = Utils.castView(view, R.id.btn_quick_login, "field 'btn_quick_login'", TextView.class);
    btnQuickLoginView = view;
    // All three buttons call the same target.click(v), so click has to tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'click'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgetpassword, "field 'btn_forgetpassword' and method 'click'");
    target.btn_forgetpassword = Utils.castView(view, R.id.btn_forgetpassword, "field 'btn_forgetpassword'", TextView.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The checkbox, like the two inputs and btn_login, is bound here without any listener.
    target.eye_checkbox = Utils.findRequiredViewAsType(source, R.id.eye_checkbox, "field 'eye_checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.btn_login = null;
    target.btn_quick_login = null;
    target.btn_register = null;
    target.btn_forgetpassword = null;
    target.eye_checkbox = null;

    // The listeners were set on the looked-up views, so they are cleared through the saved
    // references rather than the activity fields nulled above.
    btnQuickLoginView.setOnClickListener(null);
    btnQuickLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
  }
}
