/*
 * Loads a single invoice's details. The request is passed through the inherited signAndToMap, and
 * the map is posted to invoice/invoice_Info through AppApi, decoding into InvoiceDetail.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceInfoRequest;

import rx.Observable;

public class InvoiceDetailModel extends BaseModel implements InvoiceDetailContract.Model {

    public InvoiceDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InvoiceDetail>> fetchInvoiceDetail(InvoiceInfoRequest request) {
        // Nothing is sent until the returned Observable is subscribed, and each subscription
        // issues its own request.
        return repositoryManager.obtainService(AppApi.class).getInvoiceDetail(signAndToMap(request));
    }

}
