/*
 * Declares one inject method, which takes a MainActivity, as its sole contract.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);
}
