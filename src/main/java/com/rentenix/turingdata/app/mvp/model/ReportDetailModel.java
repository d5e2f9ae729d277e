/*
 * Turns four report requests into AppApi calls: list, delete, resend and auth-type change. Each
 * method gets the AppApi service from the repository manager inherited from BaseModel, converts
 * its request with signAndToMap, and returns the endpoint's Observable to the caller without
 * subscribing to it.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;

import java.util.List;

import rx.Observable;

/**
 * Report list model. ReportSearchModel maps its calls onto the same four AppApi endpoints.
 */
public class ReportDetailModel extends BaseModel implements ReportContract.Model {

    public ReportDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Report>>> fetchReportList(BasePageRequest request) {
        // This is the only call here with a typed payload. Delete, resend and auth-type return a
        // raw BaseResponse, so callers get only its code and error message.
        return repositoryManager.obtainService(AppApi.class).listReports(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> deleteReport(ReportIdRequest request) {
        return repositoryManager.obtainService(AppApi.class).deleteReport(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> resendReport(ReportIdRequest request) {
        return repositoryManager.obtainService(AppApi.class).resendReport(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> submitAuthType(AuthTypeRequest request) {
        // Goes to changeAuthType, the same endpoint StuffModel.submitStuffId uses, so a parameter
        // change on that endpoint affects both callers.
        return repositoryManager.obtainService(AppApi.class).changeAuthType(signAndToMap(request));
    }
}
