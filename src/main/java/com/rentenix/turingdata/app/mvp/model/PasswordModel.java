/*
 * Backs the password-change flow. It sends a profile verify code, checks the code the user enters,
 * then submits the new login password. Each step signs its request via signAndToMap and returns an
 * unsubscribed Observable, so the presenter controls that order.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPasswordRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class PasswordModel extends BaseModel implements PasswordContract.Model {

    public PasswordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Uses the same endpoint as PhoneModel.sendProfileVerifyCode.
     */
    @Override
    public Observable<BaseResponse> sendProfileVerifyCode(TokenRequest tokenRequest) {
        return repositoryManager.obtainService(AppApi.class)
                .sendProfileVerifyCode(signAndToMap(tokenRequest));
    }

    @Override
    public Observable<BaseResponse> checkPasswordCode(CheckCodeRequest request) {
        // This is the shared checkVerifyCode endpoint, which PhoneModel.checkPhoneCode also calls.
        return repositoryManager.obtainService(AppApi.class)
                .checkVerifyCode(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> alterPassword(AlterPasswordRequest request) {
        // Calls AppApi.modifyLoginPassword with the signed AlterPasswordRequest. The model does
        // nothing to require a prior successful checkPasswordCode.
        return repositoryManager.obtainService(AppApi.class)
                .modifyLoginPassword(signAndToMap(request));
    }


}
