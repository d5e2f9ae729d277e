/*
 * Fetches account-center data for a TokenRequest from the model and applies
 * RxUtils.applySchedulers tied to the view. It subscribes with an ApiSubscriber built around the
 * injected RxErrorHandler, overriding only onSuccess.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the account center data but passes only its balance field to the view, through showBalance.
 */
public class BalancePresenter extends BasePresenter<AccountContract.Model, AccountContract.View> {
    private RxErrorHandler errorHandler;

    public BalancePresenter(AccountContract.Model model, AccountContract.View view, RxErrorHandler errorHandler) {
        super(model, view);
        this.errorHandler = errorHandler;
    }

    public void fetchBalance(TokenRequest request) {
        model.fetchAccountCenter(request)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<AccountCenter>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AccountCenter> baseResponse) {
                        // Reads getData() straight off the response, so a successful response is
                        // expected to carry an AccountCenter; getAcctBal is passed on unchanged.
                        view.showBalance(baseResponse.getData().getAcctBal());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a fetch already subscribed keeps the handler it was
        // given when its ApiSubscriber was built.
        this.errorHandler = null;
    }
}
