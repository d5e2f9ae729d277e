/*
 * Serves the report search screen: it runs a search, and deletes, resends or changes the auth type
 * of a report, each by passing the request through signAndToMap and calling an AppApi endpoint
 * fetched from the inherited repositoryManager. searchReports is the only call that returns data,
 * a BaseResponse holding a List of Report; the other three return an untyped BaseResponse for the
 * caller to check. No state is kept between calls.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SearchRequest;

import java.util.List;

import rx.Observable;

/**
 * Search counterpart of ReportDetailModel: it calls the same AppApi endpoints, but list queries take a
 * SearchRequest.
 */
public class ReportSearchModel extends BaseModel implements ReportSearchContract.Model {

    /**
     * Only forwards the RepositoryManager to BaseModel, which holds it as repositoryManager.
     */
    public ReportSearchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Report>>> searchReports(SearchRequest request) {
        // Searches reuse listReports, the endpoint that ReportDetailModel.fetchReportList calls with a
        // BasePageRequest.
        return repositoryManager.obtainService(AppApi.class).listReports(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> deleteSearchReport(ReportIdRequest request) {
        // Nothing here updates a displayed list; removing the row from search results is up to the
        // caller.
        return repositoryManager.obtainService(AppApi.class).deleteReport(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> resendSearchReport(ReportIdRequest request) {
        // Resending uses the same ReportIdRequest shape as deletion; only the endpoint differs.
        return repositoryManager.obtainService(AppApi.class).resendReport(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> submitSearchAuthType(AuthTypeRequest request) {
        // The method says submit, but the endpoint is changeAuthType; the AuthTypeRequest carries
        // what is sent.
        return repositoryManager.obtainService(AppApi.class).changeAuthType(signAndToMap(request));
    }

}
