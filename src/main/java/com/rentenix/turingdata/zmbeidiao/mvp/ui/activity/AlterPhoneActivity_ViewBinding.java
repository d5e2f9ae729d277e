/*
 * Connects the four view fields of AlterPhoneActivity to their views by id and clears them on
 * unbind. A missing or wrongly typed view makes the lookup throw.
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

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  @UiThread
  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target, View source) {
    this.target = target;

    // The same et_phone view serves both stages; the activity switches stages only by enabling it.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.tb_code = Utils.findRequiredViewAsType(source, R.id.tb_code, "field 'tb_code'", TimeButton.class);
    target.btn_quick_login = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btn_quick_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPhoneActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tb_code = null;
    target.btn_quick_login = null;
  }
}
