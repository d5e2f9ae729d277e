/*
 * Single-method contract for member injection into a WXEntryActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import net.sourceforge.gallarel.wxapi.WXEntryActivity;

public interface WXEntryActivityInjector {
    void injectWXEntryActivity(WXEntryActivity activity);
}
