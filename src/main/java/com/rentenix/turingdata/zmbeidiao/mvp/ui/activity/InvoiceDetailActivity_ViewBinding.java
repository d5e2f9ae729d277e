/*
 * Wires the activity's detail rows once and releases them once: the constructor looks up each row
 * under the given root view and stores it straight into the activity's package-visible fields, and
 * unbind clears the same eighteen fields and drops the held activity. The constructor has to run
 * before the activity reads any of these fields, and unbind may run only once per binding.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Binds the eighteen MenuItem rows of activity_invoicedetail to InvoiceDetailActivity's fields and
 * nulls them in unbind.
 */
public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows what to clear; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private InvoiceDetailActivity target;

  /**
   * Runs on the UI thread and needs source to already hold the inflated rows; every lookup
   * searches only under source.
   */
  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not a
    // MenuItem, and names the field from the description string, so a layout without the matching
    // id fails here instead of later as a null row.
    target.menuDetailName = Utils.findRequiredViewAsType(source, R.id.menu_detail_name, "field 'menuDetailName'", MenuItem.class);
    target.menuDetailType = Utils.findRequiredViewAsType(source, R.id.menu_detail_type, "field 'menuDetailType'", MenuItem.class);
    target.menuDetailStatus = Utils.findRequiredViewAsType(source, R.id.menu_detail_status, "field 'menuDetailStatus'", MenuItem.class);
    target.menuDetailZipcode = Utils.findRequiredViewAsType(source, R.id.menu_detail_zipcode, "field 'menuDetailZipcode'", MenuItem.class);
    target.menuDetailHead = Utils.findRequiredViewAsType(source, R.id.menu_detail_head, "field 'menuDetailHead'", MenuItem.class);
    target.menuDetailCode = Utils.findRequiredViewAsType(source, R.id.menu_detail_code, "field 'menuDetailCode'", MenuItem.class);
    target.menuDetailDate = Utils.findRequiredViewAsType(source, R.id.menu_detail_date, "field 'menuDetailDate'", MenuItem.class);
    target.menuDetailPeople = Utils.findRequiredViewAsType(source, R.id.menu_detail_people, "field 'menuDetailPeople'", MenuItem.class);
    target.menuDetailAddress = Utils.findRequiredViewAsType(source, R.id.menu_detail_address, "field 'menuDetailAddress'", MenuItem.class);
    target.menuDetailPhone = Utils.findRequiredViewAsType(source, R.id.menu_detail_phone, "field 'menuDetailPhone'", MenuItem.class);
    target.menuDetailCompany = Utils.findRequiredViewAsType(source, R.id.menu_detail_company, "field 'menuDetailCompany'", MenuItem.class);
    target.menuDetailCompanycode = Utils.findRequiredViewAsType(source, R.id.menu_detail_companycode, "field 'menuDetailCompanycode'", MenuItem.class);
    target.menuCorporateName = Utils.findRequiredViewAsType(source, R.id.menu_corporate_name, "field 'menuCorporateName'", MenuItem.class);
    target.menuCorporateAddress = Utils.findRequiredViewAsType(source, R.id.menu_corporate_address, "field 'menuCorporateAddress'", MenuItem.class);
    target.menuCorporatePhone = Utils.findRequiredViewAsType(source, R.id.menu_corporate_phone, "field 'menuCorporatePhone'", MenuItem.class);
    target.menuAccountOpening = Utils.findRequiredViewAsType(source, R.id.menu_account_opening, "field 'menuAccountOpening'", MenuItem.class);
    target.menuBankAccount = Utils.findRequiredViewAsType(source, R.id.menu_bank_account, "field 'menuBankAccount'", MenuItem.class);
    target.menuTaxpayerIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.menu_taxpayer_identification_number, "field 'menuTaxpayerIdentificationNumber'", MenuItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below, while the cleared field
    // already marks this binding as used.
    this.target = null;

    // Nulling each row lets the views be collected while the activity object lives on, so the
    // activity must not touch these fields after unbind.
    target.menuDetailName = null;
    target.menuDetailType = null;
    target.menuDetailStatus = null;
    target.menuDetailZipcode = null;
    target.menuDetailHead = null;
    target.menuDetailCode = null;
    target.menuDetailDate = null;
    target.menuDetailPeople = null;
    target.menuDetailAddress = null;
    target.menuDetailPhone = null;
    target.menuDetailCompany = null;
    target.menuDetailCompanycode = null;
    target.menuCorporateName = null;
    target.menuCorporateAddress = null;
    target.menuCorporatePhone = null;
    target.menuAccountOpening = null;
    target.menuBankAccount = null;
    target.menuTaxpayerIdentificationNumber = null;
  }
}
