/*
 * Both methods fetch ProfileApi from the inherited repository manager, sign the request object
 * through signAndToMap and return the Observable the service gives back.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.billing.mvp.model.api.ProfileApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Nonprofit certificate calls through ProfileApi. Both requests are signed first.
 */
public class NonprofitCertModel extends BaseModel implements NonprofitCertContract.Model {

    public NonprofitCertModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel's onDestroy.
        super.onDestroy();
    }

    /**
     * Only the request fields are signed. The file part is passed to uploadProfileImage untouched.
     */
    @Override
    public Observable<BaseResponse> uploadNonprofitCert(CertRequest request, MultipartBody file) {
        // The call goes to uploadProfileImage, whose name differs from this method's.
        return repositoryManager.obtainService(ProfileApi.class).uploadProfileImage(signAndToMap(request), file);
    }

    @Override
    public Observable<BaseResponse> submitNonprofitCert(NonprofitRequest request) {
        // submitNonprofitCert is served by saveAuthInfo, not by an endpoint named after the
        // certificate.
        return repositoryManager.obtainService(ProfileApi.class).saveAuthInfo(signAndToMap(request));
    }



}
