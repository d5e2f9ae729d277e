/*
 * Loads one page of invoice records. A BasePageRequest is converted by signAndToMap and passed to
 * AppApi.listInvoices, whose Observable is returned unchanged.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;

import java.util.List;

import rx.Observable;

public class InvoiceListModel extends BaseModel implements InvoiceRecordContract.Model {

    public InvoiceListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<Invoice>>> fetchInvoiceRecords(BasePageRequest request) {
        // Paging comes only from the request object and this model keeps no page counter, so
        // callers track which page to ask for next.
        return repositoryManager.obtainService(AppApi.class).listInvoices(signAndToMap(request));
    }
}
