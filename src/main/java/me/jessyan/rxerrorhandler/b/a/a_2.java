package me.jessyan.rxerrorhandler.b.a;

import android.content.Context;

/**
 * 异常处理接口
 */

public interface a_2 {

    // 不做任何处理的空实现
    a_2 b_4 = new a_2() {
        @Override
        public void a(Context context, Exception e) {

        }
    };

    /**
     * Receives the context and exception to handle; b_4 ignores both.
     */
    void a(Context context, Exception e);
}
