/*
 * Sends certification data to the ProfileApi service. uploadCertImage forwards the request fields
 * together with an OkHttp multipart body, and submitSocialCredit forwards request fields alone.
 * Both fetch the service from the inherited repositoryManager on each call and return its
 * Observable untouched.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.billing.mvp.model.api.ProfileApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SocialCreditRequest;

import okhttp3.MultipartBody;

import rx.Observable;

public class CertModel extends BaseModel implements CertUploadContract.Model {

    public CertModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> uploadCertImage(CertRequest request, MultipartBody part) {
        // Only the CertRequest passes through signAndToMap; the multipart part is handed to
        // uploadProfileImage unchanged.
        return repositoryManager.obtainService(ProfileApi.class).uploadProfileImage(signAndToMap(request), part);
    }

    @Override
    public Observable<BaseResponse> submitSocialCredit(SocialCreditRequest request) {
        return repositoryManager.obtainService(ProfileApi.class).saveAuthInfo(signAndToMap(request));
    }
}
