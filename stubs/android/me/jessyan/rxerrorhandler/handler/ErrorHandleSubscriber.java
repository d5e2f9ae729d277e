// Replaces me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber (RxErrorHandler, RxJava 1 line),
// which no Maven Central package serves. Only what the app calls.
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.Subscriber;

/**
 * Subscriber whose errors go to the RxErrorHandler. Subclasses implement onNext.
 */
public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final RxErrorHandler errorHandler;

    public ErrorHandleSubscriber(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        errorHandler.handleError(e);
    }
}
