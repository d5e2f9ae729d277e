/*
 * Single-method contract that hands a ConfirmAddressActivity to an implementer for member
 * injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConfirmAddressActivity;

public interface ConfirmAddressActivityInjector {

    void injectConfirmAddressActivity(ConfirmAddressActivity activity);
}
