/*
 * Fetches account-center data for the account contract. A token request passes through
 * signAndToMap, and the resulting AppApi call's Observable is handed back unchanged.
 */
package com.rentenix.turingdata.app.mvp.model;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.google.gson.Gson;

import rx.Observable;

public class AccountCenterModel extends BaseModel implements AccountContract.Model {

    /**
     * Only the repository manager is kept, by passing it up to BaseModel. The Gson and Application
     * arguments are not stored.
     */
    public AccountCenterModel(RepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<AccountCenter>> fetchAccountCenter(TokenRequest request) {
        // Nothing subscribes here, so when the request runs and on which thread is left to the
        // caller.
        return repositoryManager.obtainService(AppApi.class).getAccountCenter(signAndToMap(request));
    }
}
