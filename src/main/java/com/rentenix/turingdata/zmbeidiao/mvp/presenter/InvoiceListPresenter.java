/*
 * Pages invoice records into one list behind an InvoiceListAdapter, which is created and bound to
 * the view on the first load. Each loadInvoices call either restarts at page 1 (refresh) or asks
 * for the next page, ten items at a time. It then replaces or appends to the list and notifies the
 * adapter; pageNo is the only state carried between calls.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceListAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class InvoiceListPresenter extends BasePresenter<InvoiceRecordContract.Model, InvoiceRecordContract.View> {
    /**
     * Passed to the adapter when the adapter is built, and each change below is followed by
     * notifyDataSetChanged.
     */
    private List<Invoice> invoices = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private Application application;
    private InvoiceListAdapter adapter;
    /**
     * Next 1-based page to request: a refresh sets it to 1 and every successful response raises
     * it, empty pages included. For example, a refresh asks for page 1 and leaves 2, then a
     * load-more asks for 2 and leaves 3.
     */
    private int pageNo = 1;

    public InvoiceListPresenter(InvoiceRecordContract.Model model, InvoiceRecordContract.View view, RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        invoices = null;
        adapter = null;
        this.application = null;
    }

    public void loadInvoices(BasePageRequest request, final boolean refresh) {
        // The adapter is built and bound only while null, so later calls reuse it and the view
        // gets bindInvoiceRecordAdapter once.
        if (adapter == null) {
            adapter = new InvoiceListAdapter(invoices);
            view.bindInvoiceRecordAdapter(adapter);
        }

        if (refresh) {
            pageNo = 1;
        }
        // Writes into the caller's request object, so a reused request keeps the last page number
        // set here.
        request.setPageSize("10");
        request.setPageNo(String.valueOf(pageNo));

        model.fetchInvoiceRecords(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // The refresh flag captured at call time picks which indicator to end
                        // after onCompleted or onError: hideLoading for a refresh,
                        // finishRecordLoadMore(false) for a load-more.
                        if (refresh) {
                            view.hideLoading();
                        } else {
                            view.finishRecordLoadMore(false);
                        }
                    }
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<Invoice>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Invoice>> baseResponse) {
                        // 成功获取数据后将页面+1
                        pageNo++;
                        if (refresh) {
                            invoices.clear();
                            if (baseResponse.getData().size() > 0) {
                                view.finishRecordRefresh();

                                invoices.addAll(baseResponse.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page takes this path instead of finishRecordRefresh.
                                adapter.notifyDataSetChanged();
                                view.showRecordEmptyState();
                            }
                        } else { // 加载更多
                            // 服务器回传列表有数据则追加
                            if (baseResponse.getData().size() > 0) {
                                invoices.addAll(baseResponse.getData());
                                adapter.notifyDataSetChanged();
                            } else { // 没有更多数据
                                // An empty load-more page ends paging with
                                // finishRecordLoadMore(true) plus a fixed message, and the list is
                                // left as it was.
                                view.finishRecordLoadMore(true);
                                view.showMessage("我是有底线的");
                            }
                        }
                    }
                });
    }
}
