/*
 * Submits report queries for the order contract through two AppApi endpoints, queryReport and
 * quickQueryReport. Each returns a QueryReport payload inside BaseResponse.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;

import java.util.Map;

import rx.Observable;

/**
 * Model behind OrderContract.
 */
public class ReportModel extends BaseModel implements OrderContract.ReportModel {

    public ReportModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<QueryReport>> submitReport(Map<String, String> request) {
        // The request is already a string map and goes to the service as given, without the
        // signAndToMap step the other models apply. The caller therefore supplies every parameter
        // the endpoint receives.
        return repositoryManager.obtainService(AppApi.class).queryReport(request);
    }

    @Override
    public Observable<BaseResponse<QueryReport>> submitReportDetail(Map<String, String> request) {
        // Takes the same map form as submitReport, but sends it to quickQueryReport.
        return repositoryManager.obtainService(AppApi.class).quickQueryReport(request);
    }

}
