/*
 * Backs the forgot-password flow. It checks a mobile number, sends a reset code, then resets the
 * password with a ForgetPwdRequest. Each method signs its request through signAndToMap and returns
 * the AppApi Observable without subscribing.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ForgetPwdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;

import rx.Observable;

public class SmsCodeModel extends BaseModel implements ForgetPasswordContract.Model {


    public SmsCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendResetCode(MobileRequest mobileRequest) {
        // The reset code goes out through AppApi.sendLoginVerifyCode, not through a separate reset
        // endpoint.
        return repositoryManager.obtainService(AppApi.class)
                .sendLoginVerifyCode(signAndToMap(mobileRequest));
    }

    @Override
    public Observable<BaseResponse> resetPassword(ForgetPwdRequest forgetPwdRequest) {
        // Calls AppApi.resetPassword. The code and new password travel inside ForgetPwdRequest.
        return repositoryManager.obtainService(AppApi.class)
                .resetPassword(signAndToMap(forgetPwdRequest));
    }

    /**
     * Same checkMobile endpoint as PhoneModel.checkMobile.
     */
    @Override
    public Observable<BaseResponse> verifyResetMobile(MobileRequest mobileRequest) {
        return repositoryManager.obtainService(AppApi.class)
                .checkMobile(signAndToMap(mobileRequest));
    }


}
