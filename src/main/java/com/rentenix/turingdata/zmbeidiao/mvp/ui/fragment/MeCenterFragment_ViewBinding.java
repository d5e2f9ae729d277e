/*
 * Connects MeCenterFragment's thirteen view fields to views in its inflated layout and later
 * detaches them. The constructor looks each one up by id in the single root view it is given.
 * unbind nulls the same thirteen fields and may run only once, so the fragment must not touch its
 * views after that.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MeCenterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards signals that the bindings are gone.
   */
  private MeCenterFragment target;

  /**
   * Meant for the main thread, once the layout containing all thirteen ids has been inflated into
   * source.
   */
  @UiThread
  public MeCenterFragment_ViewBinding(MeCenterFragment target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class, naming the
    // field from the quoted description. A layout missing any of these ids fails here, before
    // initData can use the fields.
    target.imageMyHead = Utils.findRequiredViewAsType(source, R.id.image_my_head, "field 'imageMyHead'", ImageView.class);
    target.tvMyCompany = Utils.findRequiredViewAsType(source, R.id.tv_my_company, "field 'tvMyCompany'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    target.menuCurrentAccountmoney = Utils.findRequiredViewAsType(source, R.id.menu_current_accountmoney, "field 'menuCurrentAccountmoney'", MenuItem.class);
    target.miInviocimanager = Utils.findRequiredViewAsType(source, R.id.mi_inviocimanager, "field 'miInviocimanager'", MenuItem.class);
    target.miRechargelist = Utils.findRequiredViewAsType(source, R.id.mi_rechargelist, "field 'miRechargelist'", MenuItem.class);
    target.menuCurrentRealname = Utils.findRequiredViewAsType(source, R.id.menu_current_realname, "field 'menuCurrentRealname'", MenuItem.class);
    target.miService = Utils.findRequiredViewAsType(source, R.id.mi_service, "field 'miService'", MenuItem.class);
    target.ivMeMessage = Utils.findRequiredViewAsType(source, R.id.iv_me_message, "field 'ivMeMessage'", ImageView.class);
    // The id rv_mecenter fills the field rvMeMessage, which MeCenterFragment uses as the row that
    // opens MessageActivity.
    target.rvMeMessage = Utils.findRequiredViewAsType(source, R.id.rv_mecenter, "field 'rvMeMessage'", RippleView.class);
    target.mi_setting = Utils.findRequiredViewAsType(source, R.id.mi_setting, "field 'mi_setting'", MenuItem.class);
    target.now_services = Utils.findRequiredViewAsType(source, R.id.now_services, "field 'now_services'", MenuItem.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCenterFragment target = this.target;
    // A second call throws here rather than clearing already cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above stops any later call.
    this.target = null;

    target.imageMyHead = null;
    target.tvMyCompany = null;
    target.tvMyPhone = null;
    target.menuCurrentAccountmoney = null;
    target.miInviocimanager = null;
    target.miRechargelist = null;
    target.menuCurrentRealname = null;
    target.miService = null;
    target.ivMeMessage = null;
    target.rvMeMessage = null;
    target.mi_setting = null;
    target.now_services = null;
    target.mSwipeRefreshLayout = null;
  }
}
