/*
 * Checks the installed app version against the server and sends logout. checkVersion reads the
 * latest release from the model. It passes the local version code, the server version number, the
 * description, the package name and a forced flag to showUpdateDialog, and the view decides what
 * to do. logout asks for a permission through PermissionUtils and then sends the logout request
 * without waiting for the permission result. On success it calls onLoggedOut. Both requests use
 * the stored RxErrorHandler, which onDestroy sets to null along with the Application.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.PermissionUtils;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.util.VersionUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the update flow: the version check, the update dialog, and the logout request that
 * ends the session.
 */
public class VersionPresenter extends BasePresenter<AppUpdateContract.AppUpdateModel, AppUpdateContract.AppUpdateView> {


    private RxErrorHandler errorHandler;
    private Application application;

    public VersionPresenter(AppUpdateContract.AppUpdateModel model, AppUpdateContract.AppUpdateView rootView,
                            RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }


    /**
     * The local version code comes from VersionUtils using the stored Application. The two
     * branches below differ only in the final boolean.
     */
    public void checkVersion(AppVersionRequest args) {
        model.getAppVersion(args)
             .compose(RxUtils.applySchedulers(view))
             .subscribe(new ApiSubscriber<BaseResponse<AppVersion>>(errorHandler) {
                 @Override
                 public void onSuccess(@NonNull BaseResponse<AppVersion> response) {
                     // The update is forced only when isCompulsory equals the string "1". Any
                     // other value, for example "0", gives an optional update, and a null
                     // isCompulsory throws here.
                     if(response.getData().getIsCompulsory().equals(String.valueOf(1))){
                         view.showUpdateDialog(VersionUtils.getVersionCode(application), response.getData().getVersionNo(), response.getData().getUpdateDesc(), response.getData().getInstPkgName(), true);
                     } else {
                         view.showUpdateDialog(VersionUtils.getVersionCode(application), response.getData().getVersionNo(), response.getData().getUpdateDesc(), response.getData().getInstPkgName(), false);
                     }
                 }
             });
    }


    /**
     * Passes its arguments straight to showAlert. Nothing here compares versions or decides the
     * flag.
     */
    public void showUpdate(String msg, String version, boolean isForceUpdate) {
        view.showAlert(msg, version, isForceUpdate);
    }

    /**
     * After the base teardown, the RxErrorHandler and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Only forwards to AppManagerHelper.exitApp.
     */
    public void exitApp() {
        AppManagerHelper.exitApp();
    }

    public void logout(TokenRequest tokenRequest){
        // Both callbacks are empty, so the permission result has no effect on the logout request
        // that follows.
        PermissionUtils.requestKillProcessPermission(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        }, view.getRxPermissions(), errorHandler);
        // Like login, this uses applyLoadingSchedulers with the view, while checkVersion uses the
        // plain applySchedulers.
        model.logout(tokenRequest)
             .compose(RxUtils.applyLoadingSchedulers(view))
             .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                 @Override
                 public void onNext(Object response) {
                     // The cast expects the model to emit a BaseResponse. Any other type throws a
                     // ClassCastException at this line.
                     this.onSuccess((BaseResponse)response);
                 }

                 // This method is not an override; it is reached only through onNext. Any emitted
                 // response counts as success, and its content is not checked.
                 public void onSuccess(BaseResponse response) {
                     view.onLoggedOut();
                 }
             });
    }



}
