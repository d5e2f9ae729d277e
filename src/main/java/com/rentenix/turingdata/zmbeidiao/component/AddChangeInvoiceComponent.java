/*
 * Declares one inject method, which takes an AddChangeInvoiceActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AddChangeInvoiceActivity;

public interface AddChangeInvoiceComponent {
    void inject(AddChangeInvoiceActivity activity);
}
