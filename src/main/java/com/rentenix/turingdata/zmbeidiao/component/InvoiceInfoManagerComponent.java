/*
 * Declares one inject method, which takes an InvoiceInfoManagerActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceInfoManagerActivity;

public interface InvoiceInfoManagerComponent {
    void inject(InvoiceInfoManagerActivity activity);
}
