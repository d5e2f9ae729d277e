/*
 * Declares one inject method, which takes an InvoiceAddressManagerActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceAddressManagerActivity;

public interface InvoiceAddressManagerComponent {
    void inject(InvoiceAddressManagerActivity activity);
}
