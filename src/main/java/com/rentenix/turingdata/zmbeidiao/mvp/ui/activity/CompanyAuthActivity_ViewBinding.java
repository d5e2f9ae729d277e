/*
 * Binds CompanyAuthActivity's tab layout and pager from the source view, throwing if either id is
 * missing or has the wrong type. unbind nulls the target and both fields; a second call throws
 * IllegalStateException. There are no click listeners here, so nothing else needs releasing.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.CustViewPager;
import com.rentenix.turingdata.zmbeidiao.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  private CompanyAuthActivity target;

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released before the fields are nulled.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
