/*
 * Declares the account balance screen. Its Model fetches the account center for a token as an
 * Observable, and its View receives the balance already reduced to a String.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public interface AccountContract {

    interface View extends IView {
        void showBalance(String balance);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AccountCenter>> fetchAccountCenter(TokenRequest token);
    }
}
