/*
 * Wires MsgTypeHolder's four views by id and releases them in unbind. Each lookup is required, so
 * construction throws if an id is missing or its view has another type, and the quoted field name
 * appears in the message. unbind may run only once; a second call throws IllegalStateException
 * because the target is already null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class MsgTypeHolder_ViewBinding implements Unbinder {
  private MsgTypeHolder target;

  @UiThread
  public MsgTypeHolder_ViewBinding(MsgTypeHolder target, View source) {
    this.target = target;

    // Unlike MessageDetailHolder's binding, a missing view here throws instead of leaving the
    // field null.
    target.imageMsgtype = Utils.findRequiredViewAsType(source, R.id.image_msgtype, "field 'imageMsgtype'", ImageView.class);
    target.tvMsgtypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgtype_title, "field 'tvMsgtypeTitle'", TextView.class);
    target.tvMsgtypedate = Utils.findRequiredViewAsType(source, R.id.tv_msgtypedate, "field 'tvMsgtypedate'", TextView.class);
    target.tvMessageMessage = Utils.findRequiredViewAsType(source, R.id.tv_msgtype_message, "field 'tvMessageMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the null check above catches any repeated call.
    this.target = null;

    target.imageMsgtype = null;
    target.tvMsgtypeTitle = null;
    target.tvMsgtypedate = null;
    target.tvMessageMessage = null;
  }
}
