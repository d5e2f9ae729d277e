/*
 * Declares an invoice settings screen. Its Model fetches InvoiceInfo for a token, with the same
 * request and result types as InvoiceContract.fetchInvoiceInfo, and its View shows either that
 * info or a no-info state.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public interface InvoiceInfoContract {

    interface View extends IView {

        void showInvoiceInfo(InvoiceInfo invoiceInfo);

        void showNoInvoiceInfo();
    }

    interface Model extends IModel {

        Observable<BaseResponse<InvoiceInfo>> fetchInvoiceSettings(TokenRequest token);
    }

}
