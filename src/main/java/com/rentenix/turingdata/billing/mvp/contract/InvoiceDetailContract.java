/*
 * Declares a single-invoice detail screen. Its Model fetches an InvoiceDetail for an
 * InvoiceInfoRequest, and its View shows that detail; this View declares no empty-state callback
 * of its own.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceInfoRequest;

import rx.Observable;

public interface InvoiceDetailContract {

    interface View extends IView {

        void showInvoiceDetail(InvoiceDetail detail);
    }

    interface Model extends IModel {

        Observable<BaseResponse<InvoiceDetail>> fetchInvoiceDetail(InvoiceInfoRequest invoiceRequest);
    }

}
