/*
 * Declares a password reset flow whose Model has three calls, each returning a raw BaseResponse:
 * verifying a mobile, sending a reset code (both take a MobileRequest), and resetting the password
 * with a ForgetPwdRequest. The View is only told when a code has been sent.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ForgetPwdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;

import rx.Observable;

public interface ForgetPasswordContract {

    interface View extends IView {

        void onCodeSent();
    }

    interface Model extends IModel {

        Observable<BaseResponse> verifyResetMobile(MobileRequest mobile);

        Observable<BaseResponse> sendResetCode(MobileRequest mobile);

        Observable<BaseResponse> resetPassword(ForgetPwdRequest forPwdRequest);
    }

}
