/*
 * Backs the app-update contract with two independent calls: a version check that yields an
 * AppVersion payload and a logout request. Both convert their request with signAndToMap and return
 * the AppApi Observable without subscribing to it.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class AppVersionModel extends BaseModel implements AppUpdateContract.AppUpdateModel {

    public AppVersionModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<AppVersion>> getAppVersion(AppVersionRequest request) {
        // The AppVersionRequest goes to checkVersion, and the AppVersion arrives wrapped in
        // BaseResponse.
        return repositoryManager.obtainService(AppApi.class).checkVersion(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> logout(TokenRequest request) {
        // Logout needs only a TokenRequest and returns an untyped BaseResponse with no declared
        // payload type.
        return repositoryManager.obtainService(AppApi.class).logout(signAndToMap(request));
    }
}
