/*
 * Backs the phone-change and logout screens. It sends verify codes, checks the mobile number and
 * the entered code, then modifies the mobile, and it can also log out. Every method signs its
 * request through signAndToMap, calls one AppApi endpoint, and returns the Observable
 * unsubscribed. The order of the flow is left to the presenter.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPhoneRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class PhoneModel extends BaseModel implements PhoneContract.Model {


    public PhoneModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Same endpoint as PasswordModel.sendProfileVerifyCode.
     */
    @Override
    public Observable<BaseResponse> sendProfileVerifyCode(TokenRequest tokenRequest) {
        return repositoryManager.obtainService(AppApi.class)
                .sendProfileVerifyCode(signAndToMap(tokenRequest));
    }

    @Override
    public Observable<BaseResponse> logout(TokenRequest tokenRequest) {
        // Logout needs only the token request, signed like every other call.
        return repositoryManager.obtainService(AppApi.class)
                .logout(signAndToMap(tokenRequest));
    }

    @Override
    public Observable<BaseResponse> checkMobile(MobileRequest mobileRequest) {
        // The same checkMobile endpoint backs SmsCodeModel.verifyResetMobile.
        return repositoryManager.obtainService(AppApi.class)
                .checkMobile(signAndToMap(mobileRequest));
    }

    /**
     * Calls sendPassportVerifyCode, not the profile endpoint used by sendProfileVerifyCode.
     */
    @Override
    public Observable<BaseResponse> sendPassportVerifyCode(MobileRequest mobileRequest) {
        return repositoryManager.obtainService(AppApi.class)
                .sendPassportVerifyCode(signAndToMap(mobileRequest));
    }

    @Override
    public Observable<BaseResponse> checkPhoneCode(CheckCodeRequest checkCodeRequest) {
        // Shares the checkVerifyCode endpoint with PasswordModel.checkPasswordCode. The code and
        // its target travel inside CheckCodeRequest.
        return repositoryManager.obtainService(AppApi.class)
                .checkVerifyCode(signAndToMap(checkCodeRequest));
    }

    @Override
    public Observable<BaseResponse> alterPhone(AlterPhoneRequest alterPhoneRequest) {
        // Calls AppApi.modifyMobile. Nothing here checks that checkPhoneCode succeeded first.
        return repositoryManager.obtainService(AppApi.class)
                .modifyMobile(signAndToMap(alterPhoneRequest));
    }

}
