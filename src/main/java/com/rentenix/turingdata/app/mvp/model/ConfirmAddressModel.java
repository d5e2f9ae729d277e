/*
 * Each method looks up AppApi through the repository manager inherited from BaseModel, turns the
 * request into a signed map with the inherited signAndToMap and returns the service's Observable
 * unchanged; no state is kept here.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

/**
 * Invoice calls through AppApi. Each request is signed by signAndToMap before it is sent.
 */
public class ConfirmAddressModel extends BaseModel implements InvoiceContract.Model {
    public ConfirmAddressModel(RepositoryManager repositoryManager) {
        // BaseModel keeps the manager in the repositoryManager field that every call reads.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InvoiceInfo>> fetchInvoiceInfo(TokenRequest params) {
        // The service is requested from obtainService on every call, not held in a field.
        return repositoryManager.obtainService(AppApi.class)
                .getInvoiceInfo(signAndToMap(params));
    }

    /**
     * Returns the address list wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<InvoiceAddress>>> fetchInvoiceAddresses(TokenRequest params) {
        // Signed the same way as in fetchInvoiceInfo; only the endpoint and the payload type
        // differ.
        return repositoryManager.obtainService(AppApi.class)
                .listInvoiceAddresses(signAndToMap(params));
    }

    /**
     * Goes to saveInvoice. The response has no typed payload, unlike the two fetch methods.
     */
    @Override
    public Observable<BaseResponse> submitInvoice(InvoiceRequest params) {
        return repositoryManager.obtainService(AppApi.class)
                .saveInvoice(signAndToMap(params));
    }

}
