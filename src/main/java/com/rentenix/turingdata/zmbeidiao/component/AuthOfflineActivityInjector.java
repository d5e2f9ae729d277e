/*
 * Single-method contract that hands an AuthOfflineActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AuthOfflineActivity;

public interface AuthOfflineActivityInjector {

    void injectAuthOfflineActivity(AuthOfflineActivity activity);
}
