/*
 * Backs a report form and its submission. The constructor creates an OrderAdapter over a shared
 * list of template inputs and binds it to the view. addInputs then grows that list. buildItemNames
 * and hasSpecificItem are pure helpers over template items. Both submit methods override onNext
 * without calling super and leave onSuccess empty, so the response code is read directly in
 * handleResponse: "200" passes the report id to the view, and "500" shows the error message when
 * there is one.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReportPresenter extends BasePresenter<OrderContract.ReportModel, OrderContract.ReportView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private OrderAdapter adapter;
    /**
     * The adapter holds this exact list, so it is changed in place and the adapter is notified
     * after each change.
     */
    private List<TemplateInfo.TplListBean.InputsBean> inputs = new ArrayList<>();

    public ReportPresenter(OrderContract.ReportModel model, OrderContract.ReportView rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        // The field initializer has already created inputs, so the adapter and the presenter share
        // one list.
        this.adapter = new OrderAdapter(inputs);
        view.bindOrderAdapter(adapter);
    }

    /**
     * Appends without clearing, so repeated calls build up entries. For example, 3 inputs and then
     * 2 inputs leave 5 rows.
     */
    public void addInputs(List<TemplateInfo.TplListBean.InputsBean> inputsBeans) {
        inputs.addAll(inputsBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the optional leading name followed by each item's name in order. For example, "A"
     * with items named "x" and "y" gives ["A+", "x", "y"], and an empty sanItemName gives just
     * ["x", "y"]. Each item's name must be non-null for toString.
     */
    public List<String> buildItemNames(List<TemplateInfo.TplListBean.ItemsBean> items, String sanItemName) {
        List<String> itemNames = new ArrayList<>();
        if (!StringUtils.isEmpty(sanItemName)) itemNames.add(String.format("%s+", sanItemName));
        for (int i = 0; i < items.size(); i++) {
            itemNames.add(items.get(i).getItemName().toString());
        }
        return itemNames;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.adapter = null;
        this.inputs = null;
        this.application = null;
    }


    /**
     * Returns true at the first item whose id string matches one of four fixed ids, and false for
     * an empty list or when none matches. Each item id must be non-null.
     */
    public boolean hasSpecificItem(List<TemplateInfo.TplListBean.ItemsBean> items) {
        // 特定ID的检索项
        for (TemplateInfo.TplListBean.ItemsBean itemsBean : items) {
            if ("201712050000024088".equals(itemsBean.getItemId().toString()) ||
                    "201712050000024109".equals(itemsBean.getItemId().toString()) ||
                    "201712050000024110".equals(itemsBean.getItemId().toString()) ||
                    "201712110000025245".equals(itemsBean.getItemId().toString())) {
                return true;
            }
        }
        return false;
    }

    public void submitReport(Map<String, String> postMap) {
        // The loading schedulers are tied to the view during the request. Outcomes are decided by
        // handleResponse rather than onSuccess.
        model.submitReport(postMap).compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<QueryReport>>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<QueryReport> response) {

                    }

                    @Override
                    public void onNext(BaseResponse<QueryReport> reportIdResponseBaseResponse) {
                        handleResponse(reportIdResponseBaseResponse);
                    }

                    public void handleResponse(BaseResponse<QueryReport> response) {
                        // Only "200" and "500" are acted on, and any other code is ignored.
                        switch (response.getCode()) {
                            case "200":
                                // For "200" getData must be non-null, since getReportId is called
                                // on it directly.
                                view.onReportSubmitted(response.getData().getReportId());
                                break;
                            case "500":
                                // A "500" with no error message is silently ignored.
                                if (response.getErrorMsg() != null) {
                                    view.showReportError(response.getErrorMsg());
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Same flow as submitReport. getData must be non-null for "200".
     */
    public void submitQuickReport(Map<String, String> postMap) {
        // Sends the same kind of map to the model's submitReportDetail endpoint instead of
        // submitReport.
        model.submitReportDetail(postMap).compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<QueryReport>>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<QueryReport> response) {

                    }

                    @Override
                    public void onNext(BaseResponse<QueryReport> reportIdResponseBaseResponse) {
                        handleResponse(reportIdResponseBaseResponse);
                    }

                    public void handleResponse(BaseResponse<QueryReport> response) {
                        switch (response.getCode()) {
                            case "200":
                                view.onReportSubmitted(response.getData().getReportId());
                                break;
                            case "500":
                                // As in submitReport, a "500" response shows the error only when a
                                // message is present.
                                if (response.getErrorMsg() != null) {
                                    view.showReportError(response.getErrorMsg());
                                }
                                break;
                        }
                    }
                });
    }
}
