/*
 * Drives the login screen. login sends the request through the model with a loading-indicator
 * scheduler. On success it stores the returned token string under the key "token" in shared
 * preferences, starts MainActivity and closes the current screen. checkPermissions asks for two
 * runtime permissions through PermissionUtils, passing the view's RxPermissions and the stored
 * RxErrorHandler. onDestroy sets both errorHandler and application to null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.PermissionUtils;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;
import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the login screen. It keeps RxErrorHandler for the subscribers it creates and the Application
 * for writing shared preferences.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    private RxErrorHandler errorHandler;
    private Application application;

    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView,
                          RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }


    /**
     * After the base teardown, the RxErrorHandler and Application references are dropped so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void checkPermissions() {
        // Requests the storage and phone-state permissions; the callbacks do nothing here.
        PermissionUtils.requestWriteStoragePermission(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        }, view.getRxPermissions(), view, errorHandler);
        // Unlike the storage request above, this call is not given the view itself, only its
        // RxPermissions and the handler.
        PermissionUtils.requestPhoneStatePermission(
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                }, view.getRxPermissions(), errorHandler);
    }

    /**
     * applyLoadingSchedulers is given the view for the request's duration. Only onSuccess is
     * overridden, so a failure is handled by the ApiSubscriber built with the stored
     * RxErrorHandler.
     */
    public void login(LoginRequest params){
        model.login(params)
             .compose(RxUtils.applyLoadingSchedulers(view))
             .subscribe(new ApiSubscriber<BaseResponse<Token>>(errorHandler) {
                 @Override
                 public void onSuccess(@NonNull BaseResponse<Token> baseResponse) {
                     // The token is written before MainActivity is launched, so the stored value
                     // is in place when the next screen starts. A response whose data is null
                     // makes getData().getToken() throw a NullPointerException.
                     SharedPrefUtils.putString(application, "token", baseResponse.getData().getToken());
                     view.launchActivity(MainActivity.class);
                     // killMyself comes after launchActivity, so the login screen closes only once
                     // the main screen has been started.
                     view.killMyself();
                 }
             });
    }


}
