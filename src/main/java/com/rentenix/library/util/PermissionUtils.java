/*
 * Wraps RxPermissions for one permission at a time. Each public method passes a fixed permission
 * to request, which answers through PermissionCallback. Only the storage request takes a view, so
 * only it reports a refusal to the user. Errors in the permission stream go to the RxErrorHandler,
 * not to the callback.
 */
package com.rentenix.library.util;

import android.Manifest;

import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests. The callback hears onGranted at once when the permission is already
 * held, otherwise after the user answers.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestKillProcessPermission(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, null, errorHandler, Manifest.permission.KILL_BACKGROUND_PROCESSES);
    }

    public static void requestPhoneStatePermission(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, null, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * A refusal is also shown to the user through view.
     */
    public static void requestWriteStoragePermission(PermissionCallback callback, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        request(callback, rxPermissions, view, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(final PermissionCallback callback, RxPermissions rxPermissions, final IView view,
                                RxErrorHandler errorHandler, String permission) {
        // If the permission is already held, it answers at once without the system dialog and
        // subscribes to nothing.
        if (rxPermissions.isGranted(permission)) {
            callback.onGranted();
            return;
        }
        // ErrorHandleSubscriber sends stream errors to errorHandler, so in that case neither
        // onGranted nor onDenied is called.
        rxPermissions.request(permission).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    callback.onGranted();
                } else {
                    if (view != null) {
                        // The fixed refusal text appears before onDenied runs.
                        view.showMessage("未获得所需权限");
                    }
                    callback.onDenied();
                }
            }
        });
    }
}
