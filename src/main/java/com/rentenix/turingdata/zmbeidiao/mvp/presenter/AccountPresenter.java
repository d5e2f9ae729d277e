/*
 * Loads the account-center data and passes it to the view's showAccountCenter. The constructor
 * builds one TokenRequest, and every loadAccount call sends that same object. The model turns it
 * into an observable, RxUtils.applySchedulers(view) sets up its threading, and an ApiSubscriber
 * holding the stored RxErrorHandler receives the result. When the load is a refresh, the view's
 * refresh indicator is finished after the stream ends.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

public class AccountPresenter extends BasePresenter<MeCenterContract.AccountModel, MeCenterContract.AccountView> {

    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Built once in the constructor with no fields set here, so every loadAccount call sends the
     * same request object.
     */
    private TokenRequest tokenRequest;

    public AccountPresenter(MeCenterContract.AccountModel model, MeCenterContract.AccountView rootView,
                            RxErrorHandler errorHandler,
                            Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        tokenRequest = new TokenRequest();
    }


    /**
     * Drops RxErrorHandler and Application after the base teardown. tokenRequest is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;

    }

    public void loadAccount(final boolean isRefresh) {
        model.getAccountCenter(tokenRequest)
             .compose(RxUtils.applySchedulers(view))
             .doAfterTerminate(new Action0() {
                 @Override
                 public void call() {
                     // doAfterTerminate runs after either success or error, so a failed refresh
                     // still stops the indicator. A non-refresh load leaves the indicator alone.
                     if(isRefresh){
                         view.finishRefresh();
                     }
                 }
             })
             .subscribe(new ApiSubscriber<BaseResponse<AccountCenter>>(errorHandler) {
                 @Override
                 public void onSuccess(@NonNull BaseResponse<AccountCenter> response) {
                     view.showAccountCenter(response.getData());
                 }
             });
    }

}
