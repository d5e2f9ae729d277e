package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPasswordRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public interface PasswordContract {

    interface View extends IView {

        void onCodeVerified();

        void onCodeSent();
    }

    /**
     * All three calls return raw BaseResponse with no typed payload; sendProfileVerifyCode takes
     * just the token, the other two their own request objects.
     */
    interface Model extends IModel {

        Observable<BaseResponse> checkPasswordCode(CheckCodeRequest codeRequest);

        Observable<BaseResponse> alterPassword(AlterPasswordRequest alterPwdRequest);

        Observable<BaseResponse> sendProfileVerifyCode(TokenRequest token);
    }
}
