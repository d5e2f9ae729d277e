/*
 * Loads the version list for the version screen by signing a TokenRequest and calling
 * AppApi.listTemplates. The result is a BaseResponse wrapping VersionList.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class VersionModel extends BaseModel implements VersionContract.Model {


    public VersionModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's cleanup.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<VersionList>> fetchVersionList(TokenRequest tokenRequest) {
        // The endpoint is listTemplates, even though the method and result type are named for
        // versions.
        return repositoryManager.obtainService(AppApi.class)
                .listTemplates(signAndToMap(tokenRequest));
    }

}
