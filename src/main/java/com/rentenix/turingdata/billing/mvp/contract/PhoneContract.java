/*
 * Declares a phone-change flow with six raw BaseResponse calls: logout, sending a verify code by
 * token or by mobile, checking a mobile or a code, and altering the phone. The View handles a
 * countdown, re-enabling sending, a new-phone stage, the change itself and logout.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPhoneRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public interface PhoneContract {

    interface View extends IView {

        void startPhoneCountdown();

        void onLoggedOut();

        void enableSendButton();

        void showNewPhoneStage();

        void onPhoneChanged();

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        Observable<BaseResponse> logout(TokenRequest token);

        /**
         * Same signature as PasswordContract.sendProfileVerifyCode and takes only the token,
         * whereas sendPassportVerifyCode takes a MobileRequest.
         */
        Observable<BaseResponse> sendProfileVerifyCode(TokenRequest token);

        Observable<BaseResponse> checkMobile(MobileRequest mobile);

        Observable<BaseResponse> checkPhoneCode(CheckCodeRequest codeRequest);

        Observable<BaseResponse> sendPassportVerifyCode(MobileRequest mobile);

        Observable<BaseResponse> alterPhone(AlterPhoneRequest alterPhoneRequest);
    }
}
