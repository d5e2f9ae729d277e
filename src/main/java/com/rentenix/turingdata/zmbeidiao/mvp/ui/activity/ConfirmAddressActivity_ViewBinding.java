/*
 * Binds 24 views from a layout into the fields of ConfirmAddressActivity by id, and sends clicks
 * on the submit text and the address row to the activity's onClick. The constructor does the
 * lookups and attaches the listeners. It keeps the two clickable views in its own fields, so
 * unbind can still reach them after it has nulled the activity's fields. unbind clears every field
 * it set and removes both listeners. It works once only: after the first call the binder no longer
 * holds a target, and a second call throws.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class ConfirmAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards, which is how unbind
   * detects a repeated call.
   */
  private ConfirmAddressActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still detach the click listener after
   * that field is set to null.
   */
  private View viewConfirmSubmit;

  private View viewRelayoutAddress;

  @UiThread
  public ConfirmAddressActivity_ViewBinding(final ConfirmAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is missing from
    // the layout or the view has a different type. A layout lacking any of these ids therefore
    // stops binding at that point.
    target.tvConfirmName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_name, "field 'tvConfirmName'", TextView.class);
    target.tvConfirminvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_confirminvoice_status, "field 'tvConfirminvoiceStatus'", TextView.class);
    target.tvConfirmPhone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_phone, "field 'tvConfirmPhone'", TextView.class);
    target.tvConfirmZipcode = Utils.findRequiredViewAsType(source, R.id.tv_confirm_zipcode, "field 'tvConfirmZipcode'", TextView.class);
    target.tvConfirminvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirminvoice_address, "field 'tvConfirminvoiceAddress'", TextView.class);
    target.tvConfirmHead = Utils.findRequiredViewAsType(source, R.id.tv_confirm_head, "field 'tvConfirmHead'", TextView.class);
    target.tvConfirmInvoicetype = Utils.findRequiredViewAsType(source, R.id.tv_confirm_invoicetype, "field 'tvConfirmInvoicetype'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The submit view is looked up once and then cast. That single lookup serves both the field
    // and the click wiring, and the message names both uses for the failure case.
    view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
    target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
    viewConfirmSubmit = view;
    // A debouncing listener drops rapid repeat taps before they reach onClick, so a quick double
    // tap on submit produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relayout_address, "field 'relayoutAddress' and method 'onClick'");
    target.relayoutAddress = Utils.castView(view, R.id.relayout_address, "field 'relayoutAddress'", RelativeLayout.class);
    viewRelayoutAddress = view;
    // Both clickable views share target.onClick, which has to tell them apart by the view passed
    // to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearInvoicetype = Utils.findRequiredViewAsType(source, R.id.linear_invoicetype, "field 'linearInvoicetype'", LinearLayout.class);
    target.linearInvoicetitle = Utils.findRequiredViewAsType(source, R.id.linear_invoicetitle, "field 'linearInvoicetitle'", LinearLayout.class);
    // The field names tv_compay and tv_adress differ from their ids tv_company and tv_address. The
    // layout must contain the ids as written here.
    target.tv_compay = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_compay'", TextView.class);
    target.linear_company = Utils.findRequiredViewAsType(source, R.id.linear_company, "field 'linear_company'", LinearLayout.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_adress'", TextView.class);
    target.linear_address = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linear_address'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.linear_phone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linear_phone'", LinearLayout.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.linear_bank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linear_bank'", LinearLayout.class);
    target.tv_bank_id = Utils.findRequiredViewAsType(source, R.id.tv_bank_id, "field 'tv_bank_id'", TextView.class);
    target.linear_bank_id = Utils.findRequiredViewAsType(source, R.id.linear_bank_id, "field 'linear_bank_id'", LinearLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.linear_id = Utils.findRequiredViewAsType(source, R.id.linear_id, "field 'linear_id'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above even if this one stops
    // partway.
    this.target = null;

    target.tvConfirmName = null;
    target.tvConfirminvoiceStatus = null;
    target.tvConfirmPhone = null;
    target.tvConfirmZipcode = null;
    target.tvConfirminvoiceAddress = null;
    target.tvConfirmHead = null;
    target.tvConfirmInvoicetype = null;
    target.tvAll = null;
    target.tvConfirmSubmit = null;
    target.relayoutAddress = null;
    target.linearInvoicetype = null;
    target.linearInvoicetitle = null;
    target.tv_compay = null;
    target.linear_company = null;
    target.tv_adress = null;
    target.linear_address = null;
    target.tv_phone = null;
    target.linear_phone = null;
    target.tv_bank = null;
    target.linear_bank = null;
    target.tv_bank_id = null;
    target.linear_bank_id = null;
    target.tv_id = null;
    target.linear_id = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewConfirmSubmit.setOnClickListener(null);
    viewConfirmSubmit = null;
    viewRelayoutAddress.setOnClickListener(null);
    viewRelayoutAddress = null;
  }
}
