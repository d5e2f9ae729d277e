/*
 * Declares a nonprofit certificate screen shaped like CertUploadContract. The Model uploads an
 * image as a multipart body with a CertRequest, or submits a NonprofitRequest, and the View hears
 * once the certificate is uploaded.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;

import okhttp3.MultipartBody;

import rx.Observable;

public interface NonprofitCertContract {

    interface View extends IView {

        void onCertUploaded();
    }

    interface Model extends IModel {

        Observable<BaseResponse> uploadNonprofitCert(CertRequest certRequest, MultipartBody mbp);

        Observable<BaseResponse> submitNonprofitCert(NonprofitRequest nonprofitRequest);
    }

}
