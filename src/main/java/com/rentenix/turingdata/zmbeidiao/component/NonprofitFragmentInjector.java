/*
 * Single-method contract that hands a NonprofitFragment to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.NonprofitFragment;

public interface NonprofitFragmentInjector {
    void injectNonprofitFragment(NonprofitFragment fragment);
}
