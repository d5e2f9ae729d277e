/*
 * Single-method contract that hands a TransactionActivity to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivity;

public interface TransactionActivityInjector {
    void injectTransactionActivity(TransactionActivity activity);
}
