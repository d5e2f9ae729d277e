/*
 * Declares one inject method, which takes a MeCenterFragment, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.MeCenterFragment;

public interface MeCenterComponent {
    void inject(MeCenterFragment fragment);
}
