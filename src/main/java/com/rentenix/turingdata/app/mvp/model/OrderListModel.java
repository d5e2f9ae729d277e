/*
 * Serves the invoice-list contract with one paged call. The call passes the BasePageRequest
 * through signAndToMap and posts it through AppApi, returning a single GetInvoice payload rather
 * than a list.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;

import rx.Observable;

public class OrderListModel extends BaseModel implements InvoiceListContract.Model {

    public OrderListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GetInvoice>> fetchInvoiceList(BasePageRequest request) {
        // Uses listOrders, which posts to invoice/order_list rather than invoice/invoice_list, so
        // the page shown comes from the order endpoint.
        return repositoryManager.obtainService(AppApi.class).listOrders(signAndToMap(request));
    }

}
