/*
 * Runs the phone-related requests for a view: sending verification codes to a profile or to a
 * mobile number, checking a received code, submitting a new phone number, and logging out. Each
 * method sends one model request and, on success, tells the view what to do next. No method
 * overrides onError, so failures are left to ApiSubscriber with errorHandler. A successful
 * checkSmsCode moves the view to its new-phone stage, and resendSmsCode chains a number check into
 * requestMobileCode.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.PermissionUtils;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPhoneRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SmsCodePresenter extends BasePresenter<PhoneContract.Model, PhoneContract.View> {
    private RxErrorHandler errorHandler;
    /**
     * Used only to read the code-sent success message; cleared in onDestroy.
     */
    private Application application;


    public SmsCodePresenter(PhoneContract.Model model, PhoneContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the handler and application references are
        // dropped.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }


    /**
     * The code requests and logout use applyLoadingSchedulers, while checkSmsCode, alterPhone and
     * resendSmsCode use applySchedulers. On success, the countdown starts before the success
     * message is shown.
     */
    public void requestTokenCode(TokenRequest tokenRequest) {
        model.sendProfileVerifyCode(tokenRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.startPhoneCountdown();
                        view.showMessage(application.getString(R.string.get_code_success));
                    }
                });
    }

    /**
     * Handles the result the same way as requestTokenCode, but sends a MobileRequest through
     * sendPassportVerifyCode.
     */
    public void requestMobileCode(MobileRequest mobileRequest) {
        model.sendPassportVerifyCode(mobileRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.startPhoneCountdown();
                        view.showMessage(application.getString(R.string.get_code_success));
                    }
                });
    }

    public void checkSmsCode(CheckCodeRequest checkCodeRequest) {
        model.checkPhoneCode(checkCodeRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // On success, the send button is re-enabled and the view switches to its
                        // new-phone stage.
                        view.enableSendButton();
                        view.showNewPhoneStage();
                    }
                });
    }

    public void alterPhone(AlterPhoneRequest alterPhoneRequest) {
        model.alterPhone(alterPhoneRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The view is notified only on success; a failed change leaves the view as
                        // it was, apart from ApiSubscriber's own error handling.
                        view.onPhoneChanged();
                    }
                });
    }

    /**
     * The permission request is fired and not awaited: logout starts straight after it,
     * whatever onGranted or onDenied later report.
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

        model.logout(tokenRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Reached only when the logout succeeds.
                        view.onLoggedOut();
                    }
                });
    }

    /**
     * Checks the number with checkMobile first and asks for a code only if that check succeeds.
     * The same mobileRequest is used for both calls. startPhoneCountdown is called here and called
     * again when requestMobileCode succeeds.
     */
    public void resendSmsCode(MobileRequest mobileRequest) {
        model.checkMobile(mobileRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.startPhoneCountdown();
                        requestMobileCode(mobileRequest);
                    }
                });
    }

}
