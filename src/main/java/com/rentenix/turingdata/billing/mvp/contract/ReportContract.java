package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;

import java.util.List;

import rx.Observable;

/**
 * Mirrors ReportSearchContract: the delete, resend and auth-type calls take the same request
 * types, so a change to those requests touches both screens.
 */
public interface ReportContract {
    interface View extends IView {

        void bindReportAdapter(ReportDetailAdapter reportDetailAdapter);

        void showNoMoreData();

        void notifyReportChanged(int position);

        void notifyReportRemoved(int position);

        void showErrorDialog(String message);

        void restoreList();

        void finishLoadMore();

        void showErrorState();

        void showEmptyState();

        void finishRefresh();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<Report>>> fetchReportList(BasePageRequest base);

        Observable<BaseResponse> deleteReport(ReportIdRequest base);

        /**
         * The reply comes back as a raw BaseResponse, so its payload has no compile-time type
         * here.
         */
        Observable<BaseResponse> resendReport(ReportIdRequest base);

        Observable<BaseResponse> submitAuthType(AuthTypeRequest base);
    }
}
