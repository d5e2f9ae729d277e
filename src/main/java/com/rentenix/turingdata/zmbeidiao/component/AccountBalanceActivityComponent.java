/*
 * Declares one entry point that fills the dependencies of an AccountBalanceActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AccountBalanceActivity;

public interface AccountBalanceActivityComponent {
    void inject(AccountBalanceActivity accountBalanceActivity);
}
