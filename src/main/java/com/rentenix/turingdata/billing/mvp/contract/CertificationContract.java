/*
 * Declares the certification contract. The model submits either a certification as a CertRequest
 * plus a MultipartBody, or a personal authentication as a PersonalAuthRequest, and each returns an
 * rx Observable of BaseResponse; the view has one onPhotosUploaded callback.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PersonalAuthRequest;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * ================================================
 * Certification 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface CertificationContract {
    interface CertificationView extends IView {
        void onPhotosUploaded();
    }
    interface CertificationModel extends IModel {
        /**
         * The request fields and the multipart data travel as two separate arguments.
         */
        Observable<BaseResponse> submitCertification(CertRequest request, MultipartBody requestBody);
        Observable<BaseResponse> submitPersonalAuth(PersonalAuthRequest personalAuthRequest);
    }
}
