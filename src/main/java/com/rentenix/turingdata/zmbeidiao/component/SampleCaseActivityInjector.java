/*
 * Single-method contract that hands a SampleCaseActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;

public interface SampleCaseActivityInjector {
    void injectSampleCaseActivity(SampleCaseActivity activity);
}
