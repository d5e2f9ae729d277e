/*
 * Declares the registration contract. The model checks a mobile number, sends a register code,
 * registers and logs in, while the view only has to start a countdown.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RegisterRequest;

import rx.Observable;

public interface RegisterContract {

    interface View extends IView {

        void startCountdown();

    }

    /**
     * login is the only call here typed with a Token; register returns a raw BaseResponse, so
     * registration yields no typed Token through this contract.
     */
    interface Model extends IModel {

        Observable<BaseResponse<Token>> login(LoginRequest request);

        /**
         * checkMobile and sendRegisterCode take the same MobileRequest type, so one request object
         * can serve both steps.
         */
        Observable<BaseResponse> checkMobile(MobileRequest request);

        Observable<BaseResponse> register(RegisterRequest request);

        Observable<BaseResponse> sendRegisterCode(MobileRequest request);

    }

}
