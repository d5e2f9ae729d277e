/*
 * Single-method contract that hands a ConfigerFragment to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ConfigerFragment;

public interface ConfigerFragmentInjector {

    void injectConfigerFragment(ConfigerFragment fragment);
}
