/*
 * Declares one inject method, which takes a ForgetPasswordActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ForgetPasswordActivity;

public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
