/*
 * Assigns BusinessLicenseFragment's views from the inflated layout and routes clicks on the sample
 * text and the license image to its onClick, then undoes both in unbind. The constructor sets each
 * field by id; unbind nulls them and detaches the two listeners, and may run only once per
 * binding.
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

public class BusinessLicenseFragment_ViewBinding implements Unbinder {
  private BusinessLicenseFragment target;

  /**
   * The two clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after the target reference is cleared.
   */
  private View companyExampleView;

  private View socialCreditView;

  @UiThread
  public BusinessLicenseFragment_ViewBinding(final BusinessLicenseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, with the quoted text naming the field in the message.
    target.editBussinessCompany = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_company, "field 'editBussinessCompany'", EditView.class);
    target.editBussinessCompanycode = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companycode, "field 'editBussinessCompanycode'", EditView.class);
    target.editBussinessCompanyzhuce = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companyzhuce, "field 'editBussinessCompanyzhuce'", EditView.class);
    target.editBussinessCompanylink = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companylink, "field 'editBussinessCompanylink'", EditView.class);
    target.editBussinessCompanyaddress = Utils.findRequiredViewAsType(source, R.id.edit_bussiness_companyaddress, "field 'editBussinessCompanyaddress'", EditView.class);
    // findRequiredView followed by castView is used for views that also get a listener, so the raw
    // View can take the listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_company_example, "field 'tvCompanyExample' and method 'onClick'");
    target.tvCompanyExample = Utils.castView(view, R.id.tv_company_example, "field 'tvCompanyExample'", TextView.class);
    companyExampleView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // handling has finished, then calls the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_socialcredit, "field 'imageSocialcredit' and method 'onClick'");
    target.imageSocialcredit = Utils.castView(view, R.id.image_socialcredit, "field 'imageSocialcredit'", ImageView.class);
    socialCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTxtPic1 = Utils.findRequiredViewAsType(source, R.id.tv_txt_pic1, "field 'tvTxtPic1'", TextView.class);
    target.tvBussinessSubmit = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_submit, "field 'tvBussinessSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseFragment target = this.target;
    // A second unbind fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBussinessCompany = null;
    target.editBussinessCompanycode = null;
    target.editBussinessCompanyzhuce = null;
    target.editBussinessCompanylink = null;
    target.editBussinessCompanyaddress = null;
    target.tvCompanyExample = null;
    target.imageSocialcredit = null;
    target.tvTxtPic1 = null;
    target.tvBussinessSubmit = null;

    // Listeners are cleared so the views stop referencing the anonymous classes that capture the
    // fragment.
    companyExampleView.setOnClickListener(null);
    companyExampleView = null;
    socialCreditView.setOnClickListener(null);
    socialCreditView = null;
  }
}
