/*
 * Backs the report list screen. The constructor wraps a single reports list in a
 * ReportDetailAdapter and binds it to the view, so later code edits that list in place and
 * notifies the adapter instead of replacing the list. loadReports pages through fetchReportList
 * with pageNo, replacing the list on refresh and appending on load-more, while doAfterTerminate
 * always ends the refresh or load-more UI. deleteReport, authorizeReport and resendReport each
 * look up a report by its list position and send its id. On success they remove or update that
 * same position and tell the view which row changed.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

/**
 * Report list screen: paged loading, delete, authorization submit and status update, all keyed by
 * list position.
 */
public class ReportDetailPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {

    /**
     * Captured by each ApiSubscriber at subscribe time, so nulling it in onDestroy does not reach
     * subscribers already created.
     */
    private RxErrorHandler errorHandler;
    /**
     * Only used to read the end-of-data string resource in loadReports.
     */
    private Application application;
    /**
     * This is the list handed to the adapter in the constructor. It is changed in place with
     * clear, addAll and remove so the adapter keeps seeing it, and is only reassigned in
     * onDestroy.
     */
    private List<Report> reports = new ArrayList<>();
    /**
     * Shared request objects reused by every call. Each call overwrites their fields before
     * sending.
     */
    private BasePageRequest basePageRequest;
    /**
     * Shared by deleteReport and resendReport, which both set the report id just before calling
     * the model.
     */
    private ReportIdRequest reportIdRequest;

    //分页显示
    private int pageNo = 1;
    /**
     * Holds the same list object as reports; notifyDataSetChanged and the view's row callbacks
     * keep it in step with that list.
     */
    private ReportDetailAdapter reportAdapter;

    public ReportDetailPresenter(ReportContract.Model model, ReportContract.View rootView, RxErrorHandler handler, Application application) {
        // BasePresenter keeps model and rootView; the rest of this class uses them as model and
        // view.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        basePageRequest = new BasePageRequest();
        reportIdRequest = new ReportIdRequest();
        reportAdapter = new ReportDetailAdapter(reports);
        // The view receives the adapter during construction, so it must already accept
        // bindReportAdapter when the presenter is built.
        rootView.bindReportAdapter(reportAdapter);
    }

    /**
     * 报告列表数据加载
     */
    public void loadReports(boolean refresh) {
        // pageNo is the page the next request asks for, starting at 1. For example, a refresh
        // sends "1" and success leaves pageNo at 2, then the next load-more sends "2" and leaves
        // 3. Errors don't advance it, so a retry asks for the same page.
        if (refresh) {
            // Resetting before the request means a refresh always sends "1", however many pages
            // were loaded before.
            pageNo = 1;
        }
        // Sent as a string; for example, pageNo 3 becomes "3".
        basePageRequest.setPageNo(String.valueOf(pageNo));

        // A final copy for the subscriber; the doAfterTerminate action reads refresh directly, and
        // both hold the same value.
        final boolean isRefresh = refresh;
        model.fetchReportList(basePageRequest)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after both success and error, so the refresh or load-more indicator
                        // always stops, and only after onSuccess or onError has updated the list.
                        if (refresh) {// 处理刷新和加载更多的UI
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<List<Report>>>(errorHandler) {


                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Report>> mData) {
                        // Incremented on every success, including an empty page, so another
                        // load-more after the last page asks for the next page number.
                        pageNo++;
                        if (isRefresh) {
                            // A refresh replaces the list: it is cleared before page 1 is added.
                            reports.clear();
                            // getData() must not be null, or isEmpty() throws.
                            if (!mData.getData().isEmpty()) {
                                reports.addAll(mData.getData());
                                view.restoreList();
                                reportAdapter.notifyDataSetChanged();

                            } else {//没有数据
                                // The adapter is notified even with no data, so rows removed by
                                // clear() disappear before the empty state shows.
                                reportAdapter.notifyDataSetChanged();
                                view.showEmptyState();
                            }
                        } else {//加载更多
                            if (!mData.getData().isEmpty()) {
                                // New rows go after the existing ones, in the order the server
                                // sent them.
                                reports.addAll(mData.getData());
                                view.restoreList();
                                reportAdapter.notifyDataSetChanged();
                            } else {
                                // An empty load-more page leaves the list untouched, so no adapter
                                // notify is needed.
                                view.showNoMoreData();
                                view.showMessage(application.getString(R.string.data_end));
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // errorHandler's handling runs first, then the list view is refreshed.
                        super.onError(t);
                        // The list is not cleared, so rows from earlier pages remain in reports
                        // while the error state is shown.
                        view.showErrorState();
                    }
                });
    }

    /**
     * reports and the shared requests are nulled, so any pending callback that reaches them
     * afterwards throws NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.reportAdapter = null;
        this.reports = null;
        this.application = null;
        this.basePageRequest = null;
        this.reportIdRequest = null;
    }

    /**
     * 删除报告
     *
     * @param position 列表第几条
     */
    public void deleteReport(final int position) {
        // position must be a valid index into reports at call time, or get throws
        // IndexOutOfBoundsException.
        reportIdRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
        // The request carries the id read at call time, while position still points at the
        // intended row.
        model.deleteReport(reportIdRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        // position is an int, so remove(int) drops by index. If the list was
                        // refreshed while the request was pending, it removes whatever item now
                        // sits there.
                        reports.remove(position);
                        // The list is changed before the view is told, so the view already sees
                        // the new size.
                        view.notifyReportRemoved(position);

                    }
                });
    }

    /**
     * 提交报告校验请求
     *
     * @param position 列表第几条
     */
    public void authorizeReport(final int position) {
        // A fresh request is built per call, unlike the shared reportIdRequest.
        AuthTypeRequest authTypeRequest = new AuthTypeRequest();
        authTypeRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
        authTypeRequest.setAuthType("2");
        // This subscriber is raw-typed, so onNext receives Object and casts it below.
        model.submitAuthType(authTypeRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber(errorHandler) {
                    // All responses go to handleAuthResponse, and the typed onSuccess is left
                    // empty.
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The cast fails with ClassCastException if submitAuthType emits anything
                        // but a BaseResponse.
                        handleAuthResponse((BaseResponse) o);

                    }

                    // The cast makes this call resolve to the BaseResponse overload below instead
                    // of recursing into this method.
                    @Override
                    public void onSuccess(@NonNull Object o) {
                        onSuccess((BaseResponse) o);
                    }

                    // 响应已在 onNext 中处理
                    public void onSuccess(@NonNull BaseResponse _mData) {

                    }


                    /**
                     * 处理校验的返回状态
                     */
                    public void handleAuthResponse(BaseResponse baseResponse) {
                        String code = baseResponse.getCode();
                        // A null code throws NullPointerException. Codes other than "200" and
                        // "500" are ignored.
                        switch (code) {
                            // Only "200" changes local data; "500" just informs the user, and the
                            // row keeps its old auth type.
                            case "200":
                                // Mirrors the auth type "2" just sent, so the row updates without
                                // reloading the list.
                                reports.get(position).setAuthType("2");
                                view.notifyReportChanged(position);
                                break;
                            case "500":
                                // For "500", getErrorCode() must not be null, since equals is
                                // called on it. "E070101" gets a fixed message, and any other
                                // error code shows getErrorMsg().
                                String errorCode = baseResponse.getErrorCode();
                                if (errorCode.equals("E070101")) {
                                    view.showErrorDialog("候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                                } else {
                                    // getErrorMsg() is shown as returned; it is not checked for
                                    // null here.
                                    view.showMessage(baseResponse.getErrorMsg());
                                }
                                break;


                        }
                    }
                });
    }

    /**
     * 更新报告状态
     *
     * @param position 列表第几条
     */
    public void resendReport(final int position) {
        // Uses the same reportIdRequest as deleteReport, so its id field holds whichever report
        // was set last.
        reportIdRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
        model.resendReport(reportIdRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse mData) {
                        // The response body is not read: any success sets the local status to "2".
                        reports.get(position).setStatus("2");
                        // The position captured at call time is reused, so the list must keep the
                        // same order until the reply arrives.
                        view.notifyReportChanged(position);
                    }
                });

    }

}
