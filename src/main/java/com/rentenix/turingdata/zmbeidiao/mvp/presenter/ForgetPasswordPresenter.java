/*
 * Handles password recovery. checkRegistered asks the server about the mobile number and, based on
 * the reply code, either shows a message or goes on to sendSmsCode with the same request.
 * resetPassword submits the new password and, on success, moves to the login screen. The SMS and
 * reset calls act only in ApiSubscriber's onSuccess, while the check subscribes with a plain
 * ErrorHandleSubscriber and reads the code itself. The only state is the error handler and
 * application, which onDestroy clears.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ForgetPwdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 密码找回 Presenter
 */

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * The handler is given to every subscriber this presenter creates, including the plain
     * ErrorHandleSubscriber in checkRegistered.
     */
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView,
                             RxErrorHandler handler, Application application) {
        super(model, rootView);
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
     * 发送重置密码短信验证码
     */
    public void sendSmsCode(MobileRequest mobileRequest){
        // This is also reached from checkRegistered when the check returns code "500".
        model.sendResetCode(mobileRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler){
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // The view is told the code was sent before the message is shown.
                        view.onCodeSent();
                        view.showMessage("获取验证码成功");
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(ForgetPwdRequest forgetPwdRequest){
        // The loading transformer is applied here, as it is for the SMS request.
        model.resetPassword(forgetPwdRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        view.showMessage("重置密码成功");
                        // On success the view goes to LoginActivity and this screen closes.
                        // Nothing here runs on failure.
                        view.launchActivity(LoginActivity.class);
                        view.killMyself();
                    }
                });
    }

    /**
     * 检查手机号是否被注册
     */
    public void checkRegistered(MobileRequest verifyRequest) {
        // This call uses applySchedulers instead of the loading variant. Its subscriber receives
        // each reply in onNext without ApiSubscriber's onSuccess step, so the reply code is
        // examined here.
        model.verifyResetMobile(verifyRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast expects the model to emit a BaseResponse. Any other type throws
                        // ClassCastException at this point.
                        handleResponse((BaseResponse) o);
                    }

                    // A switch on a String compares with equals, so a null code throws
                    // NullPointerException before any case is tested.
                    public void handleResponse(BaseResponse response) {
                        // "200" means not registered, so no code is sent. "500" is taken as
                        // registered and sends the reset code. Any other code does nothing.
                        switch (response.getCode()){
                            case "200" :
                                view.showMessage("手机号未注册");
                                break;
                            case "500" :
                                // The same MobileRequest is passed on to request the SMS code.
                                sendSmsCode(verifyRequest);
                                break;
                            // Codes other than "200" and "500" produce no message and no further
                            // request.
                            default:
                                break;
                        }
                    }
                });
    }

}
