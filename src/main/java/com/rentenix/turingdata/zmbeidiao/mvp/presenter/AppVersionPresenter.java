/*
 * Drives two server calls for the view: a version check and a logout. Each call goes from the
 * model through RxUtils.applyLoadingSchedulers(view) into a subscriber built on the stored
 * errorHandler, so the handler and the application must still be set when a call starts; onDestroy
 * clears both. The version check turns the server's isCompulsory text into the forced flag of
 * showUpdateDialog and passes the installed version code alongside the server's version data.
 * forwardUpdateInfo makes no network call and hands the given values straight to the view.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.PermissionUtils;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.util.VersionUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the app version check and the logout.
 */
public class AppVersionPresenter extends
        BasePresenter<AppVersionContract.Model, AppVersionContract.View> {

    /**
     * Shared by every subscriber this presenter creates; set once in the constructor and cleared
     * in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * The handler and application are stored for later calls; nothing is sent at construction.
     */
    public AppVersionPresenter(AppVersionContract.Model model, AppVersionContract.View view, RxErrorHandler handler, Application application) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * The permission request and the logout call start together; the logout does not wait for the
     * permission result.
     */
    public void logout(TokenRequest tokenRequest) {
        PermissionUtils.requestKillProcessPermission(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                
            }
            @Override
            public void onDenied() {

            }
        }, view.getRxPermissions(), errorHandler);

        // Any response delivered to onNext counts as logged out; its content is not inspected.
        model.logout(tokenRequest)
            .compose(RxUtils.applyLoadingSchedulers(view))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                // Runs once per emitted item, so if the model emits several items, onLoggedOut is
                // called for each.
                @Override
                public void onNext(Object response) {
                    // ErrorHandleSubscriber is used raw, so this cast fails if the model emits
                    // anything other than a BaseResponse.
                    handleLogoutResult((BaseResponse) response);
                }

                // Declared inside the anonymous subscriber, so it is reachable only from onNext.
                public void handleLogoutResult(BaseResponse response) {
                    view.onLoggedOut();
                }
            });
    }

    /**
     * Passes the values straight through to the view.
     */
    public void forwardUpdateInfo(String updateUrl, String appVersion, boolean forceUpdate) {
        view.showVersionPrompt(updateUrl, appVersion, forceUpdate);
    }

    /**
     * The update dialog is forced only when isCompulsory equals "1"; any other value gives an
     * optional update. The data and isCompulsory must be non-null or this throws.
     */
    public void checkAppVersion(AppVersionRequest appVersionRequest) {
        // Both branches pass the same four values and differ only in the final flag. The local
        // version code comes from VersionUtils with the application, and the version number,
        // description and package name come from response.getData().
        model.fetchAppVersion(appVersionRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<AppVersion>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AppVersion> response) {
                        // String.valueOf(1) is "1".
                        if (response.getData().getIsCompulsory().equals(String.valueOf(1))) {
                            view.showUpdateDialog(
                                    VersionUtils.getVersionCode(application),
                                    response.getData().getVersionNo(),
                                    response.getData().getUpdateDesc(),
                                    response.getData().getInstPkgName(),
                                    true    
                            );
                        } else {
                            // Optional branch: the same arguments as above, with false as the
                            // forced flag.
                            view.showUpdateDialog(
                                    VersionUtils.getVersionCode(application),
                                    response.getData().getVersionNo(),
                                    response.getData().getUpdateDesc(),
                                    response.getData().getInstPkgName(),
                                    false
                            );
                        }
                    }
                });
    }
}
