/*
 * Backs registration and password login. Each of the four methods fetches the AppApi service from
 * the inherited repositoryManager, passes its request through the inherited signAndToMap, and
 * returns the service's Observable as it is, with no threading, mapping or error handling added
 * here. The class keeps no state of its own beyond BaseModel, so its calls can be made in any
 * order. Only login returns a typed payload, a BaseResponse carrying a Token.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RegisterRequest;

import rx.Observable;

public class AccountModel extends BaseModel implements RegisterContract.Model {

    public AccountModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> checkMobile(MobileRequest mobileRequest) {
       // checkMobile and sendRegisterCode take the same MobileRequest type but reach different
       // endpoints, so the method the caller picks, not the request, decides the action.
       return repositoryManager.obtainService(AppApi.class).checkMobile(signAndToMap(mobileRequest));
    }

    @Override
    public Observable<BaseResponse> sendRegisterCode(MobileRequest mobileRequest) {
        return repositoryManager.obtainService(AppApi.class).sendPassportVerifyCode(signAndToMap(mobileRequest));
    }

    @Override
    public Observable<BaseResponse> register(RegisterRequest request) {
        return repositoryManager.obtainService(AppApi.class).register(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse<Token>> login(LoginRequest request) {
        // The Token inside the response is left to the subscriber; this model does not store it.
        return repositoryManager.obtainService(AppApi.class).login(signAndToMap(request));
    }
}
