/*
 * Injection contract for AlterPhoneActivity, implemented by DaggerAlterPhoneComponent and returned
 * by its builder.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterPhoneActivity;

public interface AlterPhoneActivityInjector {

    void injectAlterPhoneActivity(AlterPhoneActivity activity);
}
