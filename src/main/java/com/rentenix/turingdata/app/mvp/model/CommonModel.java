/*
 * Maps the add and modify invoice-info requests onto AppApi calls. Each request object is signed
 * and flattened by signAndToMap, and the call returns the Retrofit-style Observable without
 * subscribing. The class keeps no state beyond BaseModel's fields and inherits onDestroy
 * unchanged.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BaseRequest;

import rx.Observable;

/**
 * Invoice-info calls for AddChangeInvoiceContract. Both methods sign the request before calling AppApi.
 */
public class CommonModel extends BaseModel implements AddChangeInvoiceContract.Model {

    public CommonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> modifyInvoiceInfo(BaseRequest params) {
        // The service is fetched from repositoryManager on every call. Nothing is sent until the
        // returned Observable is subscribed.
        return repositoryManager.obtainService(AppApi.class)
                .modifyInvoiceInfo(signAndToMap(params));
    }

    @Override
    public Observable<BaseResponse> addInvoiceInfo(BaseRequest params) {
        // The same signing path as modifyInvoiceInfo is used here; only the endpoint differs.
        return repositoryManager.obtainService(AppApi.class)
                .addInvoiceInfo(signAndToMap(params));
    }


}
