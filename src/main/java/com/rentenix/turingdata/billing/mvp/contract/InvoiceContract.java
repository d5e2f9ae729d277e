/*
 * Declares an invoice request screen. The Model fetches invoice info and the saved invoice
 * addresses, both keyed by token, and submits an InvoiceRequest. The View shows one address and
 * the invoice info, or a hint or dialog when either is missing.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public interface InvoiceContract {

    interface View extends IView {

        void showInvoiceAddress(InvoiceAddress invoiceAddress);

        void showInvoiceInfo(InvoiceInfo invoiceInfo);

        void showNoAddressHint();

        void showNoInvoiceInfoDialog();
    }

    interface Model extends IModel {

        Observable<BaseResponse<InvoiceInfo>> fetchInvoiceInfo(TokenRequest token);

        /**
         * Returns a list, while showInvoiceAddress takes a single InvoiceAddress, so picking an
         * entry falls to whatever joins Model and View.
         */
        Observable<BaseResponse<List<InvoiceAddress>>> fetchInvoiceAddresses(TokenRequest token);

        Observable<BaseResponse> submitInvoice(InvoiceRequest invoiceRequest);
    }

}
