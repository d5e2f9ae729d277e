/*
 * Declares the app-update contract. The model fetches version data as BaseResponse<AppVersion>
 * from an AppVersionRequest and logs out with a TokenRequest. The view shows an update dialog or
 * an alert, reacts to being logged out and hands out an RxPermissions instance.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

/**
 * ================================================
 * AppUpdate 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface AppUpdateContract {
    interface AppUpdateView extends IView {
        void showUpdateDialog(int versionCode, String versionName, String newFeatures, String downloadUrl, boolean isForceUpdate);
        void showAlert(String title, String content, boolean singleBtn);
        void onLoggedOut();
        /**
         * Exposes the view's RxPermissions so that code holding the view can request runtime
         * permissions through it.
         */
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
    }
    interface AppUpdateModel extends IModel {
        Observable<BaseResponse<AppVersion>> getAppVersion(AppVersionRequest request);

        Observable<BaseResponse> logout(TokenRequest tokenRequest);
    }
}
