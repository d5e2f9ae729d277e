/*
 * Declares a certificate upload screen. The Model sends an image as a multipart body together with
 * a CertRequest, or submits social credit details, and the View is told once the licence is
 * uploaded.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SocialCreditRequest;

import okhttp3.MultipartBody;

import rx.Observable;

public interface CertUploadContract {

    interface View extends IView {

        void onLicenceUploaded();
    }

    interface Model extends IModel {

        Observable<BaseResponse> uploadCertImage(CertRequest certRequest, MultipartBody mbp);

        Observable<BaseResponse> submitSocialCredit(SocialCreditRequest creditRequest);
    }

}
