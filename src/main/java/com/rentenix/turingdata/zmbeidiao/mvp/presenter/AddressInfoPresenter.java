/*
 * Saves a new address or updates an existing one through the model, then reports the result to the
 * view. Both request methods send the request through RxUtils.applyLoadingSchedulers with the view
 * and subscribe an ApiSubscriber built with the stored error handler. Failures go to that
 * subscriber's default handling. onDestroy runs the base cleanup first and then drops the handler
 * and application references.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressInfoRequest;
import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The error handler is passed to each ApiSubscriber, so it must still be set when a request is
 * made, that is, before onDestroy.
 */
public class AddressInfoPresenter extends BasePresenter<AddressContract.AddressModel, AddressContract.AddressView> {

    private RxErrorHandler errorHandler;
    private Application application;

    public AddressInfoPresenter(AddressContract.AddressModel model, AddressContract.AddressView rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Sends a create request for the address. On success the view is notified, shown a
     * confirmation and then closed.
     */
    public void saveAddress(AddressInfoRequest addressInfoRequest) {
        model.addAddress(addressInfoRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The order is callback, then message, then killMyself. The view is closed
                        // only after it has been told about the save and has shown the text.
                        view.onSaveSuccess();
                        view.showMessage("保存成功!");
                        view.killMyself();
                    }

                });
    }

    /**
     * Same flow as saveAddress, but it calls the model's update endpoint and shows a different
     * confirmation message.
     */
    public void updateAddress(AddressInfoRequest addressInfoRequest) {
        model.updateAddress(addressInfoRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.onSaveSuccess();
                        view.showMessage("修改地址成功!");
                        view.killMyself();
                    }

                });
    }
}
