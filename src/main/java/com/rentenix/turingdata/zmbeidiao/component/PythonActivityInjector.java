/*
 * Single-method contract for member injection into a PythonActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PythonActivity;

public interface PythonActivityInjector {
    void injectPythonActivity(PythonActivity activity);
}
