/*
 * Declares one inject method, which takes a GetInvoiceActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.GetInvoiceActivity;

public interface GetInvoiceComponent {
    void inject(GetInvoiceActivity activity);
}
