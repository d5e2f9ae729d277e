/*
 * Sends invoice-address create and update requests for the address contract. Both methods convert
 * the request with signAndToMap and return the AppApi Observable without subscribing.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressInfoRequest;

import rx.Observable;

public class AddressInfoModel extends BaseModel implements AddressContract.AddressModel {

    public AddressInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse> addAddress(AddressInfoRequest request) {
        // Creating uses addInvoiceAddress and editing uses modifyInvoiceAddress, though both take
        // the same AddressInfoRequest type.
        return repositoryManager.obtainService(AppApi.class).addInvoiceAddress(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> updateAddress(AddressInfoRequest request) {
        // Like addAddress, this returns an untyped BaseResponse with no declared payload.
        return repositoryManager.obtainService(AppApi.class).modifyInvoiceAddress(signAndToMap(request));
    }
}
