/*
 * Submits nonprofit authorization details. A NonprofitRequest is converted with signAndToMap and
 * sent to ProfileApi.saveAuthInfo.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.billing.mvp.model.api.ProfileApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;

import rx.Observable;

public class NonprofitModel extends BaseModel implements NonprofitContract.NonprofitModel {
    public NonprofitModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse> submitNonprofit(NonprofitRequest request) {
        // Shares the saveAuthInfo endpoint with CertificationModel.submitPersonalAuth, and only
        // the request type differs, so changes to that endpoint affect both.
        return repositoryManager.obtainService(ProfileApi.class).saveAuthInfo(signAndToMap(request));
    }
}
