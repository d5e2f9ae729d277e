/*
 * Contract for injecting an AlterLoginPasswordActivity; DaggerAlterLoginPasswordComponent
 * implements it, and its builder returns this type.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterLoginPasswordActivity;

public interface AlterLoginPasswordActivityInjector {

    void injectAlterLoginPasswordActivity(AlterLoginPasswordActivity activity);
}
