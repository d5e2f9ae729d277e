/*
 * Binds SocialCreditFragment's eight views by id and wires the licence image and the example text
 * to the fragment's onClick. unbind clears the fields and detaches both listeners, so these two
 * views must be kept in fields until then.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;

public class SocialCreditFragment_ViewBinding implements Unbinder {
  private SocialCreditFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imageBussinessView;

  private View tvBusnessExampleView;

  @UiThread
  public SocialCreditFragment_ViewBinding(final SocialCreditFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is looked up untyped
    // first, then cast.
    View view;
    target.editSocialCompany = Utils.findRequiredViewAsType(source, R.id.edit_social_company, "field 'editSocialCompany'", EditView.class);
    target.editSocialCode = Utils.findRequiredViewAsType(source, R.id.edit_social_code, "field 'editSocialCode'", EditView.class);
    target.editSocialName = Utils.findRequiredViewAsType(source, R.id.edit_social_name, "field 'editSocialName'", EditView.class);
    target.editSocialAddress = Utils.findRequiredViewAsType(source, R.id.edit_social_address, "field 'editSocialAddress'", EditView.class);
    // The description passed here names both the field and the method, so an error on a missing id
    // tells the reader what depended on it.
    view = Utils.findRequiredView(source, R.id.image_bussiness, "field 'imageBussiness' and method 'onClick'");
    target.imageBussiness = Utils.castView(view, R.id.image_bussiness, "field 'imageBussiness'", ImageView.class);
    imageBussinessView = view;
    // The debouncing listener collapses rapid repeated taps, then forwards the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views have no ButterKnife listener; the submit tap is handled by the fragment's
    // RxView subscription.
    target.tvSocialSubmit = Utils.findRequiredViewAsType(source, R.id.tv_social_submit, "field 'tvSocialSubmit'", TextView.class);
    target.tvTxtPic = Utils.findRequiredViewAsType(source, R.id.tv_txt_pic, "field 'tvTxtPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_busness_example, "field 'tvBusnessExample' and method 'onClick'");
    target.tvBusnessExample = Utils.castView(view, R.id.tv_busness_example, "field 'tvBusnessExample'", TextView.class);
    tvBusnessExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCreditFragment target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSocialCompany = null;
    target.editSocialCode = null;
    target.editSocialName = null;
    target.editSocialAddress = null;
    target.imageBussiness = null;
    target.tvSocialSubmit = null;
    target.tvTxtPic = null;
    target.tvBusnessExample = null;

    // Removing the listeners drops their references to the fragment, and nulling the fields
    // completes the release.
    imageBussinessView.setOnClickListener(null);
    imageBussinessView = null;
    tvBusnessExampleView.setOnClickListener(null);
    tvBusnessExampleView = null;
  }
}
