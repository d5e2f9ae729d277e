/*
 * A single-method callback for handling an exception together with a Context. It comes with a
 * shared no-op instance for callers that need a listener but want errors ignored.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * 异常处理接口
 */

public interface ResponseErrorListener {

    // 不做任何处理的空实现
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Exception e) {

        }
    };

    /**
     * Receives the context and exception to handle; EMPTY ignores both.
     */
    void handleResponseError(Context context, Exception e);
}
