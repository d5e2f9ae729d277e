/*
 * Backs login by SMS code. sendSmsCode requests a login verification code, quickLogin submits the
 * code-based login, and verifyMobile checks a number, each through AppApi taken from the inherited
 * repositoryManager with the request passed through signAndToMap. quickLogin hits the same login
 * endpoint as AccountModel.login, only with a QuickLoginRequest, and both yield a BaseResponse
 * carrying a Token.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.QuickLoginRequest;

import rx.Observable;

public class MobileCodeModel extends BaseModel implements QuickLoginContract.Model {

    public MobileCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(MobileRequest mobileRequest) {
        return repositoryManager.obtainService(AppApi.class).sendLoginVerifyCode(signAndToMap(mobileRequest));
    }

    @Override
    public Observable<BaseResponse<Token>> quickLogin(QuickLoginRequest request) {
        return repositoryManager.obtainService(AppApi.class).login(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> verifyMobile(MobileRequest request) {
        // Reaches the same checkMobile endpoint that AccountModel.checkMobile calls.
        return repositoryManager.obtainService(AppApi.class).checkMobile(signAndToMap(request));
    }
}
