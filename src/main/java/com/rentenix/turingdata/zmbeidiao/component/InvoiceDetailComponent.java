/*
 * Declares one inject method, which takes an InvoiceDetailActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceDetailActivity;

public interface InvoiceDetailComponent {
    void inject(InvoiceDetailActivity activity);
}
