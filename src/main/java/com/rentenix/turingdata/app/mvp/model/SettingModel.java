/*
 * Sends version-check and logout requests to AppApi. Both methods take the AppApi service from the
 * inherited repository manager, pass the request through signAndToMap and return the endpoint's
 * Observable unchanged.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

/**
 * Version check model. Logout is also served here, sending the token request to the logout
 * endpoint.
 */
public class SettingModel extends BaseModel implements AppVersionContract.Model {

    public SettingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> logout(TokenRequest request) {
        return repositoryManager.obtainService(AppApi.class).logout(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse<AppVersion>> fetchAppVersion(AppVersionRequest request) {
        // Only this call yields a typed payload, an AppVersion. Logout answers with a raw
        // BaseResponse that carries no typed data.
        return repositoryManager.obtainService(AppApi.class).checkVersion(signAndToMap(request));
    }
}
