/*
 * Sends invoice details to the model, either to create them or to modify them, and passes each
 * call through RxUtils.applyLoadingSchedulers with the view. Both add and update use the same
 * subscriber shape built on the stored errorHandler. Only onSuccess shows a localized message and
 * then calls killMyself, so killMyself is reached only after a successful response. The request
 * arrives as a plain BaseRequest, and the caller fills whichever fields the model needs.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BaseRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddChangeInvoicePresenter extends BasePresenter<AddChangeInvoiceContract.Model, AddChangeInvoiceContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;

    public AddChangeInvoicePresenter(AddChangeInvoiceContract.Model model, AddChangeInvoiceContract.View view,
                           RxErrorHandler errorHandler
            , Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler reference is dropped here; application keeps its value after destroy.
        this.errorHandler = null;
    }


    /**
     * Modify path: calls modifyInvoiceInfo and reports R.string.update_success before killMyself.
     */
    public void update(BaseRequest request) {
        model.modifyInvoiceInfo(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        view.showMessage(application.getString(R.string.update_success));
                        view.killMyself();
                    }

                });
    }

    /**
     * Create path: the same flow as update, differing only in addInvoiceInfo and the add_success
     * text.
     */
    public void add(BaseRequest request) {
        model.addInvoiceInfo(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        view.showMessage(application.getString(R.string.add_success));
                        view.killMyself();
                    }

                });
    }

}
