/*
 * Drives registration through chained server calls. sendVerificationCode checks the mobile, then
 * starts the view's countdown and requests a code. register submits the form and then logs in with
 * the same credentials. loginAfterRegister stores the returned token in shared preferences and
 * asks the view to launch the next screen. Each call's failures go to an ApiSubscriber built with
 * the injected RxErrorHandler. The model and view come from BasePresenter, and the other three
 * references are held until onDestroy clears them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RegisterRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * cacheManager is stored and cleared, but no request method here reads it.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private CacheManager cacheManager;

    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler handler, Application application, CacheManager cacheManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheManager = cacheManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the fields are cleared. The success callbacks read
        // errorHandler and application, so no request should be started after this point.
        this.errorHandler = null;
        this.application = null;
        this.cacheManager = null;
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(MobileRequest mobileRequest) {
        // Two requests run in sequence: checkMobile first, and only after it succeeds does
        // requestRegisterCode call sendRegisterCode. If the first fails, the second is never sent.
        model.checkMobile(mobileRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        // The countdown starts as soon as the mobile check passes, before the code
                        // request is sent. If sendRegisterCode later fails, the timer is already
                        // running.
                        view.startCountdown();
                        //请求验证码
                        requestRegisterCode(mobileRequest);
                    }
                });
    }

    /**
     * 请求验证码
     */
    public void requestRegisterCode(MobileRequest mobileRequest) {
        // Unlike the other three calls, this one uses applySchedulers rather than
        // applyLoadingSchedulers.
        model.sendRegisterCode(mobileRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        // The message text is loaded from resources through the stored
                        // Application, so the presenter must not have been destroyed yet.
                        view.showMessage(application.getResources().getString(R.string.get_code_success));
                    }
                });
    }

    /**
     * 注册
     */
    public void register(RegisterRequest registerRequest) {
        model.register(registerRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        //注册成功.(登录验证)
                        LoginRequest loginRequest = new LoginRequest("N", registerRequest.getMobile(), registerRequest.getLoginPass());
                        // The login reuses the mobile and password just registered, so the user
                        // enters nothing more. The first LoginRequest argument is the fixed string
                        // "N".
                        loginAfterRegister(loginRequest);
                    }
                });
    }

    /**
     * 登录
     */
    public void loginAfterRegister(LoginRequest loginRequest) {
        // This chain runs only when a login is needed, either triggered from register's success or
        // called directly with a ready LoginRequest.
        model.login(loginRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<Token>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Token> mData) {
                        // The token goes under the same "token" key as in QuickLoginPresenter.
                        // launchActivity gets null here, where QuickLoginPresenter passes
                        // MainActivity.class.
                        SharedPrefUtils.putString(application, "token", mData.getData().getToken());
                        view.launchActivity(null);
                    }
                });
    }
}
