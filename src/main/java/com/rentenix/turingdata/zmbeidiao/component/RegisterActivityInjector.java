/*
 * Single-method contract that hands a RegisterActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.RegisterActivity;

public interface RegisterActivityInjector {
    void injectRegisterActivity(RegisterActivity activity);
}
