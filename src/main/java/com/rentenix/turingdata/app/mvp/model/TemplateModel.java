/*
 * Fetches template information: fetchTemplates passes a TokenRequest through signAndToMap to
 * AppApi's getTemplateInfo and returns an Observable of a BaseResponse holding one TemplateInfo.
 * The model keeps no state and caches nothing, so every call asks the service obtained from
 * repositoryManager again.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class TemplateModel extends BaseModel implements TemplateContract.Model {

    public TemplateModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TemplateInfo>> fetchTemplates(TokenRequest tokenRequest) {
        return repositoryManager.obtainService(AppApi.class).getTemplateInfo(signAndToMap(tokenRequest));
    }
}
