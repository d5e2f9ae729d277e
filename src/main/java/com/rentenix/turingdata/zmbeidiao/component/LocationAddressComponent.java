/*
 * Declares one inject method, which takes a LocationAddressActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LocationAddressActivity;

public interface LocationAddressComponent {
    void inject(LocationAddressActivity activity);
}
