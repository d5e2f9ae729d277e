/*
 * Connects MessageDetailHolder's four view fields to views found by id under a root view, and
 * clears them again in unbind. The lookups are optional, so a missing id leaves its field null
 * instead of throwing. unbind nulls the target reference before the fields, which makes a second
 * call fail its null check.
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

public class MessageDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind, which marks the bindings as cleared.
   */
  private MessageDetailHolder target;

  @UiThread
  public MessageDetailHolder_ViewBinding(MessageDetailHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error text raised when the found view is not of
    // the requested type.
    target.tvMessageTitle = Utils.findOptionalViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageMessage = Utils.findOptionalViewAsType(source, R.id.tv_message_message, "field 'tvMessageMessage'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imageRecyclemes = Utils.findOptionalViewAsType(source, R.id.image_recyclemes, "field 'imageRecyclemes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageMessage = null;
    target.tvDate = null;
    target.imageRecyclemes = null;
  }
}
