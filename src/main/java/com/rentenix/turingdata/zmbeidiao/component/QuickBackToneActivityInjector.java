/*
 * Single-method contract that hands a QuickBackToneActivity to an implementer for member
 * injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickBackToneActivity;

public interface QuickBackToneActivityInjector {
    void injectQuickBackToneActivity(QuickBackToneActivity activity);
}
