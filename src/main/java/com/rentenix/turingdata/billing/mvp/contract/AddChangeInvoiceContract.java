/*
 * Declares what an invoice add-or-change screen needs from its model: two calls that each send one
 * request and return an Observable for the caller to subscribe to.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BaseRequest;

import rx.Observable;

/**
 * View adds nothing to IView; both model calls take any BaseRequest and return an untyped raw
 * BaseResponse.
 */
public interface AddChangeInvoiceContract {

    interface View extends IView {

    }

    interface Model extends IModel {

        Observable<BaseResponse> addInvoiceInfo(BaseRequest baseRequest);

        Observable<BaseResponse> modifyInvoiceInfo(BaseRequest baseRequest);
    }
}
