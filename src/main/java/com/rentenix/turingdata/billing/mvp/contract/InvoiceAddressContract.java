/*
 * Pairs an invoice address list screen with a Model that loads the addresses for a token and
 * deletes one by AddressRequest. The View binds InvoiceAddressAdapter, shows the list or an empty
 * state, ends refresh, and can be asked to reload.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceAddressAdapter;

import java.util.List;

import rx.Observable;

public interface InvoiceAddressContract {

    interface View extends IView {

        void showAddressEmptyState();

        void bindAddressAdapter(InvoiceAddressAdapter invoiceAddressAdapter);

        void finishAddressRefresh();

        void showAddressList(List<InvoiceAddress> invoiceAddresses);

        void reloadAddresses();
    }

    interface Model extends IModel {

        /**
         * Same request and result types as InvoiceContract.fetchInvoiceAddresses; deleteAddress uses
         * AddressRequest, which LocationContract also uses for fetchLocations.
         */
        Observable<BaseResponse<List<InvoiceAddress>>> fetchAddressList(TokenRequest token);

        /**
         * Gives back a raw BaseResponse with no address payload; the address list itself only
         * comes from fetchAddressList.
         */
        Observable<BaseResponse> deleteAddress(AddressRequest request);
    }

}
