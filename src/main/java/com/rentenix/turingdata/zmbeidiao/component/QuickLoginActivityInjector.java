/*
 * Single-method contract that hands a QuickLoginActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickLoginActivity;

public interface QuickLoginActivityInjector {
    void injectQuickLoginActivity(QuickLoginActivity activity);
}
