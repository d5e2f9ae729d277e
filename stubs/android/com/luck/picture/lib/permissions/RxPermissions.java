// Replaces com.luck.picture.lib.permissions.RxPermissions (the RxJava-2 RxPermissions bundled with
// PictureSelector 2.x, served only by JitPack). Only what the app calls: new RxPermissions(Activity),
// request(String...) as an RxJava-2 Observable; the asking itself is done by the RxJava-1
// com.tbruyelle.rxpermissions.RxPermissions.
package com.luck.picture.lib.permissions;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import rx.functions.Action1;

public class RxPermissions {
    private final com.tbruyelle.rxpermissions.RxPermissions permissions;

    public RxPermissions(Activity activity) {
        permissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    /**
     * Emits true once all permissions are granted, false when any is refused, then completes.
     */
    public Observable<Boolean> request(final String... names) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                permissions.request(names).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
