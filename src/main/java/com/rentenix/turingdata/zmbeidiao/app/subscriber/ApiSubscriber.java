/*
 * Base class for subscribers of API Observables. Subclasses implement onSuccess, and onNext
 * decides whether a value reaches it; errors and completion stay with ErrorHandleSubscriber.
 */
package com.rentenix.turingdata.zmbeidiao.app.subscriber;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Subscriber for API calls. A BaseResponse with code "200" goes to onSuccess; any other code shows
 * its errorMsg as a toast. A result that is not a BaseResponse (the plain String of view_report)
 * goes to onSuccess as it is. Errors go to the RxErrorHandler.
 */
public abstract class ApiSubscriber<T> extends ErrorHandleSubscriber<T> {

    public ApiSubscriber(RxErrorHandler errorHandler) {
        super(errorHandler);
    }

    /**
     * Never called for a BaseResponse whose code is not "200", so subclasses get no callback in
     * that case.
     */
    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            final BaseResponse response = (BaseResponse) t;
            // The constant comes first, so a null code compares false and falls through to the
            // toast instead of throwing.
            if ("200".equals(response.getCode())) {
                onSuccess(t);
            } else {
                // Posted to the main looper because onNext may run on any thread, and a Toast
                // needs a looper thread to show.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BaseApplication.getContext(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            onSuccess(t);
        }
    }
}
