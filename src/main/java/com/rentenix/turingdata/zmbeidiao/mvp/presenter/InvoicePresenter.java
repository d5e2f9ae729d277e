/*
 * Loads invoice settings with a single TokenRequest built in the constructor and reused by every
 * loadInvoice call, then shows either the data or the empty state on the view.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InvoicePresenter extends BasePresenter<InvoiceInfoContract.Model, InvoiceInfoContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Created once and never replaced or filled in here, so each loadInvoice sends this same
     * object.
     */
    private TokenRequest request;

    public InvoicePresenter(InvoiceInfoContract.Model model, InvoiceInfoContract.View view, RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        request = new TokenRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; an ApiSubscriber already subscribed keeps the handler
        // it was built with.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadInvoice() {
        // Each call hands the current errorHandler to a new ApiSubscriber, so calls belong before
        // onDestroy clears that field.
        model.fetchInvoiceSettings(request)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<InvoiceInfo>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<InvoiceInfo> response) {
                        // A successful response may carry no data; that case goes to
                        // showNoInvoiceInfo.
                        if (response.getData() != null) {
                            view.showInvoiceInfo(response.getData());
                        } else {
                            view.showNoInvoiceInfo();
                        }
                    }
                });
    }
}
