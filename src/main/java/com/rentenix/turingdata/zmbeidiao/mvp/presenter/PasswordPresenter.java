/*
 * Drives a password change in three network steps: sending a verification code, checking that
 * code, and submitting the new password. Each step calls the matching model method and applies an
 * RxUtils scheduler transformer bound to the view. It then subscribes with an ApiSubscriber that
 * carries the shared error handler, so only the success path is written here. Results go back to
 * the view as callbacks: code sent, code verified, or close the screen. The presenter keeps no
 * state between calls, and nothing here enforces the order of the three steps.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPasswordRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PasswordPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View> {

    /**
     * Passed to each ApiSubscriber so failures of all three calls go through the same handler;
     * cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    /**
     * Used only to resolve the success string resource after a code has been sent.
     */
    private Application application;

    public PasswordPresenter(PasswordContract.Model model, PasswordContract.View view,
                             RxErrorHandler errorHandler
            , Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public void sendCode(TokenRequest request) {
        // Uses the loading variant of the transformer, as alterPassword does, while verifyCode
        // uses plain applySchedulers.
        model.sendProfileVerifyCode(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // The view is told the code was sent before the success message is shown.
                        view.onCodeSent();
                        view.showMessage(application.getString(R.string.get_code_success));
                    }
                });
    }

    public void verifyCode(CheckCodeRequest request) {
        model.checkPasswordCode(request)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // Success only signals the view; the response body is not read.
                        view.onCodeVerified();
                    }
                });
    }

    public void alterPassword(AlterPasswordRequest request) {
        model.alterPassword(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // A successful change closes the screen through killMyself instead of
                        // showing a message.
                        view.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

}
