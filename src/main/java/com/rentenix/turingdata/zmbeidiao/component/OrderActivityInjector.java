/*
 * Single-method contract for member injection into an OrderActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.OrderActivity;

public interface OrderActivityInjector {
    void injectOrderActivity(OrderActivity activity);
}
