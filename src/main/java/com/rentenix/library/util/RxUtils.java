/*
 * Each method returns a Transformer for compose on a request Observable. applySchedulers only
 * moves the work between threads and never uses its view. applyLoadingSchedulers does the same and
 * also wraps the request in the view's loading indicator.
 */
package com.rentenix.library.util;

import com.rentenix.library.mvp.IView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Transformers for the presenters' requests: work on the io scheduler, results on the main thread.
 */
public class RxUtils {

    private RxUtils() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers(IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Like applySchedulers, and also shows the view's loading indicator on subscribe and hides it
     * when the request ends, with a result or an error.
     */
    public static <T> Observable.Transformer<T, T> applyLoadingSchedulers(final IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // The order matters. The lower subscribeOn(mainThread) makes the subscription, and
                // so doOnSubscribe, run on the main thread. The upper subscribeOn(io) then moves
                // the source to io, since the subscribeOn nearest the source decides where it
                // runs.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        });
            }
        };
    }

    /**
     * Passes the stream through unchanged.
     */
    public static <T> Observable.Transformer<T, T> bindLifecycle(IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable;
            }
        };
    }
}
