/*
 * Single-method contract that hands a ConsumeInfoActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConsumeInfoActivity;

public interface ConsumeInfoActivityInjector {

    void injectConsumeInfoActivity(ConsumeInfoActivity activity);
}
