/*
 * Declares the account-center contract: AccountModel fetches an AccountCenter for a TokenRequest,
 * and AccountView receives it through showAccountCenter.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

/**
 * ================================================
 * MeCenter 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface MeCenterContract {
    interface AccountView extends IView {
        void showAccountCenter(AccountCenter item);
        /**
         * Ends the pull-to-refresh after each refresh; this view declares no separate error
         * callback.
         */
        void finishRefresh();
    }
    interface AccountModel extends IModel {
        /**
         * The AccountCenter arrives wrapped in BaseResponse, so a subscriber such as ApiSubscriber
         * can check the code before the view is given the item.
         */
        Observable<BaseResponse<AccountCenter>> getAccountCenter(TokenRequest request);
    }
}
