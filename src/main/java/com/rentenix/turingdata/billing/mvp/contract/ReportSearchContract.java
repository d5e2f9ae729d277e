/*
 * Declares report search. The Model searches with a SearchRequest and, for a found report, deletes
 * it, resends it or submits an auth type. The View binds adapters for results and search history,
 * updates or removes rows by position, and shows error dialogs.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SearchRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.SearchAdapter;

import java.util.List;

import rx.Observable;

public interface ReportSearchContract  {

    interface View extends IView {

        /**
         * Uses ReportDetailAdapter, the same adapter class as ReportContract.bindReportAdapter,
         * while search history has its own SearchAdapter.
         */
        void bindSearchAdapter(ReportDetailAdapter reportDetailAdapter);

        void bindSearchHistoryAdapter(SearchAdapter searchAdapter);

        void notifyReportChanged(int position);

        void notifyReportRemoved(int position);

        void showErrorDialog(String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<Report>>> searchReports(SearchRequest request);

        Observable<BaseResponse> deleteSearchReport(ReportIdRequest param);

        Observable<BaseResponse> resendSearchReport(ReportIdRequest param);

        Observable<BaseResponse> submitSearchAuthType(AuthTypeRequest param);
    }

}
