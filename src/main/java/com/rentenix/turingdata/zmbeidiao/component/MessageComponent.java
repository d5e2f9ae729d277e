/*
 * Declares one inject method, which takes a MessageActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageActivity;

public interface MessageComponent {
    void inject(MessageActivity activity);
}
