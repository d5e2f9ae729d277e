/*
 * Sends material for reports to the server: image uploads go through ProfileApi, while report
 * queries and stuff-id submissions go through AppApi. Each call looks up its service on the
 * inherited repository manager and returns the endpoint's Observable without subscribing. Besides
 * the repository manager, the constructor stores a Gson and an Application, which stay until
 * onDestroy clears them.
 */
package com.rentenix.turingdata.app.mvp.model;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.billing.mvp.model.api.ProfileApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.ReportStuffId;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.StuffIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Report material calls through ProfileApi and AppApi. gson and application are held until
 * onDestroy.
 */
public class StuffModel extends BaseModel implements StuffContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Arguments come in the order repository, gson, application, which is the order
     * StuffModelFactory.get passes them.
     */
    public StuffModel(RepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The base clears repository and mapper first, then this clears the two extra fields. Any
     * model call after this throws NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Only null selects the token-only branch. An empty id still builds a ReportIdRequest carrying
     * that empty id.
     */
    @Override
    public Observable<BaseResponse<ReportStuffId>> uploadStuffImage(String id, MultipartBody body) {
        // Without a report id the upload only carries the token parameters
        if (id == null) {
            TokenRequest request = new TokenRequest();
            return repositoryManager.obtainService(ProfileApi.class)
                    .uploadTemplateImage(signAndToMap(request), body);
        } else {
            ReportIdRequest request = new ReportIdRequest();
            request.setReportId(id);
            // Both branches call the same upload endpoint with the same multipart body; only the
            // signed parameter map differs, and this branch adds reportId. Example: id "42" sends
            // a map built from a ReportIdRequest whose reportId is "42".
            return repositoryManager.obtainService(ProfileApi.class)
                    .uploadTemplateImage(signAndToMap(request), body);
        }

    }

    /**
     * The map goes to queryReport as given, without signAndToMap, so it carries no sign unless the
     * caller put one in.
     */
    @Override
    public Observable<BaseResponse<QueryReport>> fetchStuffReport(Map<String, String> request) {
        // The caller must put the token and every other parameter into the map before this call.
        return repositoryManager.obtainService(AppApi.class)
                .queryReport(request);
    }

    @Override
    public Observable<BaseResponse> submitStuffId(StuffIdRequest request) {
        // Stuff ids go to changeAuthType, the endpoint that ReportDetailModel.submitAuthType also
        // uses, so that endpoint's parameter rules must fit both request types.
        return repositoryManager.obtainService(AppApi.class)
                .changeAuthType(signAndToMap(request));
    }

}
