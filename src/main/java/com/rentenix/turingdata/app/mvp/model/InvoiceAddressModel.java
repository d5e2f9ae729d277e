/*
 * Backs the invoice-address screen with two remote calls, a delete and a list. Each method passes
 * its request through the inherited signAndToMap and posts the resulting map through the AppApi
 * service obtained from the repository manager. The Observable is returned unsubscribed, so the
 * caller decides when the request runs.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public class InvoiceAddressModel extends BaseModel implements InvoiceAddressContract.Model {

    public InvoiceAddressModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(AddressRequest request) {
        // Posts to invoice/invoice_address_delete; the result carries no typed payload, so callers
        // see only the BaseResponse envelope.
        return repositoryManager.obtainService(AppApi.class).deleteInvoiceAddress(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse<List<InvoiceAddress>>> fetchAddressList(TokenRequest request) {
        // Posts to invoice/invoice_address_list and decodes the payload as a list of
        // InvoiceAddress.
        return repositoryManager.obtainService(AppApi.class).listInvoiceAddresses(signAndToMap(request));
    }

}
