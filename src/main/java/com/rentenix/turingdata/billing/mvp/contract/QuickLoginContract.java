/*
 * Declares SMS-code login. The Model sends a code and verifies a mobile, both with a MobileRequest
 * and a raw BaseResponse, and logs in with a QuickLoginRequest that yields a Token; the View
 * starts and resets a countdown.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.QuickLoginRequest;

import rx.Observable;

public interface QuickLoginContract {

    interface View extends IView {

        void startCountdown();

        void resetCountdown();
    }

    interface Model extends IModel {

        Observable<BaseResponse<Token>> quickLogin(QuickLoginRequest quickloginRequest);

        Observable<BaseResponse> sendSmsCode(MobileRequest other);

        Observable<BaseResponse> verifyMobile(MobileRequest other);
    }
}
