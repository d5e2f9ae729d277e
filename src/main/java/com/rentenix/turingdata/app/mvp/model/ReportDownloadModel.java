/*
 * Looks up a report through AppApi's viewReport, sending the ReportIdRequest after signAndToMap,
 * and returns an Observable of a plain String rather than a BaseResponse wrapper. A Gson and the
 * Application are held from construction until onDestroy, which runs BaseModel's cleanup first and
 * then nulls both.
 */
package com.rentenix.turingdata.app.mvp.model;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.google.gson.Gson;

import rx.Observable;

public class ReportDownloadModel extends BaseModel implements ReportExportContract.Model {

    private Gson gson;
    private Application application;

    public ReportDownloadModel(RepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both fields are null, so the model no longer holds the Application and any
        // later read of them would see null.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<String> fetchReportShareUrl(ReportIdRequest request) {
        return repositoryManager.obtainService(AppApi.class).viewReport(signAndToMap(request));
    }
}
