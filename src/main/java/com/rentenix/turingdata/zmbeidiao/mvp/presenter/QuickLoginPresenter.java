/*
 * Drives the quick-login screen through three server calls on the contract model: requesting an
 * SMS code, logging in with it, and checking a mobile number. Each call is scheduled with RxUtils
 * against the view and answered by an ApiSubscriber built around the shared errorHandler. A
 * successful login stores the returned token in SharedPrefUtils under "token" and opens
 * MainActivity. The number check reads the response code itself and, for "500", chains straight
 * into getVerificationCode with the same MobileRequest, so one user action can start two requests.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.QuickLoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Quick-login screen: sends SMS codes, checks whether a mobile number is registered, and logs in
 * with a code.
 */
public class QuickLoginPresenter extends BasePresenter<QuickLoginContract.Model, QuickLoginContract.View> {
    /**
     * Passed to each ApiSubscriber when its request starts, so a request begun before onDestroy
     * keeps the handler it was given even after this field is nulled.
     */
    private RxErrorHandler errorHandler;
    /**
     * Needed only by quickLogin, as the context for writing the token.
     */
    private Application application;

    /**
     * rootView becomes the view field through BasePresenter; only handler and application are kept
     * here.
     */
    public QuickLoginPresenter(QuickLoginContract.Model model, QuickLoginContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
    }

    /**
     * Fields are cleared after super.onDestroy(). A response that arrives later would read a null
     * errorHandler or application, so no request may be started once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(MobileRequest mobileRequest) {
        // Success only starts the countdown and shows a toast. Failures go to ApiSubscriber with
        // errorHandler.
        model.sendSmsCode(mobileRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        view.startCountdown();
                        view.showMessage("获取验证码成功");
                    }
                });
    }

    /**
     * 快捷登录
     */
    public void quickLogin(QuickLoginRequest quickLoginRequest) {
        // quickLoginRequest is passed to the model as given; none of its fields is checked here.
        model.quickLogin(quickLoginRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<Token>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Token> mData) {
                        // getData() must not be null here, or getToken() throws.
                        view.resetCountdown();
                        // This uses the key "token", the same key RegisterPresenter writes after
                        // its login.
                        SharedPrefUtils.putString(application, "token", mData.getData().getToken());
                        // The token is written before the launch, so MainActivity can already read
                        // it under "token".
                        view.launchActivity(MainActivity.class);
                    }
                });
    }

    /**
     * 验证手机号是否注册
     */
    public void checkMobileRegistered(MobileRequest mobileRequest) {
        // mobileRequest is captured by the subscriber below and reused if the code is "500", so it
        // must stay unchanged until the response arrives.
        model.verifyMobile(mobileRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber(errorHandler) {

                    // Every emitted response goes to handleCodeResponse whatever its code, so the
                    // typed onSuccess is left empty.
                    @Override
                    public void onNext(Object o) {
                        // The raw cast assumes the model's Observable emits BaseResponse; anything
                        // else throws ClassCastException here.
                        handleCodeResponse((BaseResponse) o);
                    }

                    // The cast makes this call resolve to the BaseResponse overload below instead
                    // of recursing into this method.
                    @Override
                    public void onSuccess(@NonNull Object o) {
                        onSuccess((BaseResponse) o);
                    }

                    // 响应已在 onNext 中处理
                    public void onSuccess(@NonNull BaseResponse mData) {

                    }

                    /**
                     * 校验手机号业务响应码的处理
                     */
                    public void handleCodeResponse(BaseResponse baseResponse) {
                        String code = baseResponse.getCode();
                        // A null code makes the String switch throw NullPointerException. Codes
                        // other than "200" and "500" are ignored.
                        switch (code) {
                            case "200":
                                // Only a message is shown for this code; no SMS request follows.
                                view.showMessage("手机号未注册");
                                break;
                            // "500" requests an SMS code for the same number, so the countdown
                            // starts only when getVerificationCode succeeds.
                            case "500":
                                // The nested request has its own ApiSubscriber, so its failure is
                                // reported separately from this check.
                                getVerificationCode(mobileRequest);
                                break;
                        }
                    }
                });
    }
}
