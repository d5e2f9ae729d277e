/*
 * Declares the report-submission contract for orders. ReportModel posts a string map and gets back
 * a QueryReport response, while ReportView receives the list adapter and the outcome of each
 * submit.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.OrderAdapter;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * Order 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface OrderContract {
    interface ReportView extends IView {
        /**
         * The adapter is handed to the view rather than built by it, so whichever caller creates
         * it owns its data.
         */
        void bindOrderAdapter(OrderAdapter adapter);
        /**
         * The two outcomes of a submit: a report id on success, a message on failure.
         */
        void onReportSubmitted(String reportId);
        void showReportError(String message);
    }
    interface ReportModel extends IModel {
        /**
         * Both submits take a plain string map, so field names and values are unchecked by the
         * compiler; both answer with a QueryReport payload.
         */
        Observable<BaseResponse<QueryReport>> submitReport(Map<String, String> params);

        /**
         * Takes the same map shape as submitReport; which keys each endpoint expects is not stated
         * by this contract.
         */
        Observable<BaseResponse<QueryReport>> submitReportDetail(Map<String, String> params);
    }
}
