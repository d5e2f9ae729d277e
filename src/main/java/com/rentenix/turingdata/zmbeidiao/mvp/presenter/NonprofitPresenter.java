/*
 * Sends a nonprofit application through the model and opens SuccessActivity when the request
 * succeeds. The call uses the loading schedulers tied to the view, and failures go to the
 * ApiSubscriber built with the stored error handler. onDestroy clears the handler and application
 * after the base cleanup.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SuccessActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NonprofitPresenter extends BasePresenter<NonprofitContract.NonprofitModel, NonprofitContract.NonprofitView> {

    private RxErrorHandler errorHandler;
    private Application application;

    public NonprofitPresenter(NonprofitContract.NonprofitModel model, NonprofitContract.NonprofitView rootView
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
     * Success takes the view straight to SuccessActivity without showing a message. Errors follow
     * the subscriber's default handling.
     */
    public void submitNonprofit(NonprofitRequest request) {
        model.submitNonprofit(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.launchActivity(SuccessActivity.class);
                    }

                });
    }
}
