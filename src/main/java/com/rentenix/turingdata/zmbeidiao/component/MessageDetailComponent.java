/*
 * Declares one inject method, which takes a MessageDetailActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageDetailActivity;

public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);
}
