/*
 * Declares one inject method, which takes a LoginActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);
}
