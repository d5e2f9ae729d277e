/*
 * Connects AuthOfflineActivity's six view fields and the click handlers on img_sample, auth_img
 * and auth_book to the inflated layout, and undoes this in unbind.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class AuthOfflineActivity_ViewBinding implements Unbinder {
  private AuthOfflineActivity target;

  private View imgSampleView;
  private View authImgView;
  private View authBookView;

  /**
   * Each required lookup throws if its id is missing from the layout. The three clickable views
   * are kept in fields so unbind can remove their listeners.
   */
  @UiThread
  public AuthOfflineActivity_ViewBinding(final AuthOfflineActivity target, View source) {
    this.target = target;

    View view;
    target.pictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'pictures'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sample, "field 'imgSample' and method 'onClick'");
    target.imgSample = Utils.castView(view, R.id.img_sample, "field 'imgSample'", ImageView.class);
    imgSampleView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_img, "field 'authImg' and method 'onClick'");
    target.authImg = Utils.castView(view, R.id.auth_img, "field 'authImg'", ImageView.class);
    authImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_book, "field 'authBook' and method 'onClick'");
    target.authBook = Utils.castView(view, R.id.auth_book, "field 'authBook'", ImageView.class);
    authBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. The activity's fields are nulled
   * and all three click listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthOfflineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictures = null;
    target.imgSample = null;
    target.authImg = null;
    target.tvSubmit = null;
    target.titleName = null;
    target.authBook = null;

    imgSampleView.setOnClickListener(null);
    imgSampleView = null;
    authImgView.setOnClickListener(null);
    authImgView = null;
    authBookView.setOnClickListener(null);
    authBookView = null;
  }
}
