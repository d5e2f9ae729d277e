/*
 * Pairs a version-check screen with a Model that can fetch app version data and log out. The View
 * can show a short prompt or a full update dialog, and reacts once logout completes.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public interface AppVersionContract {

    interface View extends IView {
        void showVersionPrompt(String title, String message, boolean force);
        void showUpdateDialog(int versionCode, String versionName, String newFeatures, String downloadUrl, boolean isForceUpdate);
        /**
         * Exposes the View's RxPermissions instance, so permission requests can go through the
         * hosting screen.
         */
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
        void onLoggedOut();
    }

    interface Model extends IModel {
        Observable<BaseResponse<AppVersion>> fetchAppVersion(AppVersionRequest request);
        /**
         * Unlike fetchAppVersion, the logout reply is a raw BaseResponse with no typed payload.
         */
        Observable<BaseResponse> logout(TokenRequest token);
    }

}
