/*
 * Single-method contract that hands a PersonalAuthActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PersonalAuthActivity;

public interface PersonalAuthActivityInjector {
    void injectPersonalAuthActivity(PersonalAuthActivity activity);
}
