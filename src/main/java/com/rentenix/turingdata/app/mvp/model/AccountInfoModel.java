/*
 * Gives the me-center account model the same request that AccountCenterModel makes. A token
 * request is converted by signAndToMap and sent to AppApi.getAccountCenter.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

/**
 * Model behind MeCenterContract.
 */
public class AccountInfoModel extends BaseModel implements MeCenterContract.AccountModel {

    /**
     * BaseModel stores the manager as repositoryManager, which each call below uses to obtain the
     * service.
     */
    public AccountInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<AccountCenter>> getAccountCenter(TokenRequest request) {
        // Returns the service Observable as is. Subscribers unwrap the BaseResponse themselves.
        return repositoryManager.obtainService(AppApi.class).getAccountCenter(signAndToMap(request));
    }
}
