/*
 * Single-method contract for member injection into a SettingActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SettingActivity;

public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity activity);
}
