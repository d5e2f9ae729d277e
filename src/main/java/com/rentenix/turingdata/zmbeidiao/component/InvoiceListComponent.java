/*
 * Declares one inject method, which takes an InvoiceListActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceListActivity;

public interface InvoiceListComponent {
    void inject(InvoiceListActivity activity);
}
