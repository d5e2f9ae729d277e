/*
 * Declares one inject method, which takes a NewModifiedActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.NewModifiedActivity;

public interface NewModifiedComponent {
    void inject(NewModifiedActivity activity);
}
