/*
 * Performs login. A LoginRequest is converted with signAndToMap and sent to AppApi.login, and the
 * Observable carrying the Token payload is returned unchanged.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;

import rx.Observable;

/**
 * Model behind LoginContract.
 */
public class LoginModel extends BaseModel implements LoginContract.LoginModel {
    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Token>> login(LoginRequest request) {
        // The returned Token is not stored here. Keeping it for the TokenRequest-based calls of
        // other models is left to the subscriber.
        return repositoryManager.obtainService(AppApi.class).login(signAndToMap(request));
    }
}
