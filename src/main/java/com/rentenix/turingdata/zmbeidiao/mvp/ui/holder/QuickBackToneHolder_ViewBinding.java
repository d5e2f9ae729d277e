/*
 * Binds QuickBackToneHolder's edit field and marker text view as required views and clears both in
 * unbind. Construction throws if either id is absent or its view has the wrong type. A second
 * unbind throws IllegalStateException.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class QuickBackToneHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private QuickBackToneHolder target;

  @UiThread
  public QuickBackToneHolder_ViewBinding(QuickBackToneHolder target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.hashKey = Utils.findRequiredViewAsType(source, R.id.hash_key, "field 'hashKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBackToneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.hashKey = null;
  }
}
