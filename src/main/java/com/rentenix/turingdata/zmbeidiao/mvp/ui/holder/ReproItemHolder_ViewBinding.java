/*
 * Binds ReproItemHolder's four text views by id as required views and clears them in unbind. A
 * missing id or a wrong view type throws during construction, with the quoted field name in the
 * error. unbind works once; after that it throws IllegalStateException.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class ReproItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are cleared.
   */
  private ReproItemHolder target;

  @UiThread
  public ReproItemHolder_ViewBinding(ReproItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvContenttext = Utils.findRequiredViewAsType(source, R.id.tv_contenttext, "field 'tvContenttext'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDatetime = null;
    target.tvContenttext = null;
    target.tvNotes = null;
  }
}
