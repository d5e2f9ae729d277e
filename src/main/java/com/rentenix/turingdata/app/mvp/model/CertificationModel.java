/*
 * Submits certification data through ProfileApi. One call uploads an image as a multipart body
 * next to the converted request fields, and the other sends personal authorization details alone.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.billing.mvp.model.api.ProfileApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PersonalAuthRequest;

import okhttp3.MultipartBody;

import rx.Observable;

public class CertificationModel extends BaseModel implements CertificationContract.CertificationModel {
    public CertificationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse> submitCertification(CertRequest request, MultipartBody body) {
        // Only the CertRequest passes through signAndToMap, while the MultipartBody is forwarded
        // as a separate argument.
        return repositoryManager.obtainService(ProfileApi.class).uploadProfileImage(signAndToMap(request),body);
    }

    @Override
    public Observable<BaseResponse> submitPersonalAuth(PersonalAuthRequest request) {
        // Uses the same saveAuthInfo endpoint that NonprofitModel calls, but with a
        // PersonalAuthRequest instead of a NonprofitRequest.
        return repositoryManager.obtainService(ProfileApi.class).saveAuthInfo(signAndToMap(request));
    }
}
