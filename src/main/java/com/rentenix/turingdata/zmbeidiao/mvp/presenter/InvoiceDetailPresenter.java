/*
 * Fetches one invoice's detail through the model and passes the response data to the view. The
 * error handler and application given to the constructor are held until onDestroy clears them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceInfoRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InvoiceDetailPresenter extends
        BasePresenter<InvoiceDetailContract.Model, InvoiceDetailContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * The handler kept here is the one passed to each subscriber created in loadInvoiceDetail.
     */
    public InvoiceDetailPresenter(InvoiceDetailContract.Model model, InvoiceDetailContract.View view, RxErrorHandler handler, Application app) {
        super(model, view);
        this.errorHandler = handler;
        this.application = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;

    }

    public void loadInvoiceDetail(InvoiceInfoRequest request) {
        // Uses applyLoadingSchedulers, where the address presenter uses applySchedulers, and the
        // subscriber is built with the held errorHandler.
        model.fetchInvoiceDetail(request).compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<InvoiceDetail>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<InvoiceDetail> invoiceDetailBaseResponse) {
                        // Whatever getData returns is forwarded unchanged; there is no empty-state
                        // branch here.
                        view.showInvoiceDetail(invoiceDetailBaseResponse.getData());
                    }
                });
    }

}
