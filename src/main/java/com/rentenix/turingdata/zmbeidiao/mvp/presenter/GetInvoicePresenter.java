/*
 * Loads the orders that can be invoiced, ten per page, into a list that GetInvoiceAdapter
 * displays. It sends the view the currently selected orders together with their formatted total.
 * loadInvoices fills orders and advances pageNo. toggleSelection and selectAll flip flags on the
 * beans, then updateTotal collects the selected ones, and sumAmounts and formatAmount produce the
 * amount string. The adapter is created only on the first loadInvoices, so the selection methods
 * must not run before it. onDestroy nulls the list and adapter.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.GetInvoiceAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

/**
 * Presenter for the paged invoice order list. Selection state lives on the order beans themselves,
 * and selected totals are reported to the view.
 */
public class GetInvoicePresenter extends
        BasePresenter<InvoiceListContract.Model, InvoiceListContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private GetInvoiceAdapter adapter;
    /**
     * Holds the next page to request. It starts at 1, a refresh resets it to 1, and each
     * successful response increments it.
     */
    private int pageNo = 1;
    /**
     * The adapter is bound to this exact list, so it is only cleared and refilled in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<GetInvoice.OrderListBean> orders = new ArrayList<>();

    public GetInvoicePresenter(InvoiceListContract.Model model, InvoiceListContract.View view, RxErrorHandler handler, Application app) {
        super(model, view);
        this.errorHandler = handler;
        this.application = app;
    }

    /**
     * When pullToRefresh is true the list is replaced with page 1. When it is false the next page
     * is appended.
     */
    public void loadInvoices(boolean pullToRefresh) {
        // The adapter is created and bound on the first load only, and later loads reuse it.
        if (adapter == null) {
            adapter = new GetInvoiceAdapter(orders);
            view.bindInvoiceAdapter(adapter);
        }
        // A refresh restarts from page 1. A load-more uses the page counter left by the previous
        // success.
        if(pullToRefresh) pageNo = 1;
        BasePageRequest basePageRequest = new BasePageRequest();
        // Page size and page number are both sent as strings. Page size is fixed at ten.
        basePageRequest.setPageSize("10");
        basePageRequest.setPageNo(String.valueOf(pageNo));
        // This runs after both success and error, so the empty or select-all state is updated even
        // when the request fails.
        model.fetchInvoiceList(basePageRequest).compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // On an empty load-more page, onSuccess has already called
                        // finishInvoiceLoadMore(true) before this runs. The view therefore sees
                        // true and then false.
                        if(pullToRefresh) view.finishInvoiceRefresh();
                        else view.finishInvoiceLoadMore(false);
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<GetInvoice>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GetInvoice> getInvoiceBaseResponse) {
                        // The counter advances on every success, including an empty page.
                        pageNo++;
                        if(pullToRefresh){
                            // An empty refresh keeps the current list and only ends the refresh.
                            if(getInvoiceBaseResponse.getData().getOrderList().size()>0){
                                view.restoreInvoiceList();
                                // Multi-select mode is switched on with every non-empty refresh,
                                // before the list contents change.
                                view.setMultiSelectMode(true);
                                // The old beans and their selection flags are discarded here. Only
                                // the new page's beans remain.
                                orders.clear();
                                orders.addAll(getInvoiceBaseResponse.getData().getOrderList());
                                // This total comes from the response's amtSum, not from the local
                                // selection sum that updateTotal reports.
                                view.showInvoiceTotal(getInvoiceBaseResponse.getData().getAmtSum());
                                adapter.notifyDataSetChanged();

                            }else{
                                view.showInvoiceEmptyState();
                            }
                        }else{
                            if(getInvoiceBaseResponse.getData().getOrderList().size()>0){
                                // Appended beans keep whatever selection flag they arrive with,
                                // and updateTotal is not called here, so the selected total is not
                                // refreshed on load-more.
                                orders.addAll(getInvoiceBaseResponse.getData().getOrderList());
                                view.showInvoiceTotal(getInvoiceBaseResponse.getData().getAmtSum());
                                adapter.notifyDataSetChanged();
                            }else{
                                // An empty load-more page is treated as the end of data, and the
                                // message and select-all state are shown instead.
                                view.showMessage("我是有底线的");
                                view.finishInvoiceLoadMore(true);
                            }
                        }
                    }
                });
    }


    /**
     * pos must index into orders, or get throws IndexOutOfBoundsException. The total is recomputed
     * after every flip.
     */
    public void toggleSelection(int pos) {
        // The flag is read and written through the same index, and then the whole adapter is
        // redrawn.
        if (orders.get(pos).isselected()) {
            orders.get(pos).setIsselected(false);

        } else {
            orders.get(pos).setIsselected(true);
        }
        adapter.notifyDataSetChanged();
        updateTotal(orders);
    }

    /**
     * Collects the selected orders. With none selected, the view gets "0.00" and an empty list
     * without any summing.
     */
    public void updateTotal(List<GetInvoice.OrderListBean> orders) {
        // The parameter shadows the field. Every caller here passes the field, but any list can be
        // summed.
        List<GetInvoice.OrderListBean> selectedOrders = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isselected()) {
                selectedOrders.add(orders.get(i));
            }
        }
        if (selectedOrders.size() == 0) {
            view.showInvoiceOrders("0.00", selectedOrders);
        } else {
            //订单总金额
            sumAmounts(selectedOrders);
        }
    }

    /*金额汇总*/
    private void sumAmounts(List<GetInvoice.OrderListBean> selectedOrders) {
        //金额
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (int i = 0; i < selectedOrders.size(); i++) {
            // Sums in BigDecimal, so amounts 10.00 and 5.5 give 15.5, which is shown as "15.50".
            totalAmount = totalAmount.add(new BigDecimal(selectedOrders.get(i).getOrderAmt()));
        }
        // The selected list passed to the view is built fresh on each call and is not shared with
        // orders.
        view.showInvoiceOrders(formatAmount(totalAmount), selectedOrders);

    }

    /**
     * The argument is unboxed by the !selected check below, so passing null throws
     * NullPointerException.
     */
    public void selectAll(Boolean selected) {
        for (int i = 0; i < orders.size(); i++) {
            orders.get(i).setIsselected(selected);
        }
        adapter.notifyDataSetChanged();
        // Example: with three orders whose amounts are 1.10, 2.20 and 3.30, selecting all reports
        // "6.60".
        updateTotal(orders);
        // After a deselect-all, the view is sent "0.00" with a fresh empty list a second time.
        if (!selected) {
            view.showInvoiceOrders("0.00", new ArrayList<GetInvoice.OrderListBean>());
        }
    }

    /*格式化金额*/
    private String formatAmount(BigDecimal totalAmount) {
        // Pattern "0.00" gives exactly two decimals, no grouping and half-even rounding: 1234.567
        // becomes "1234.57" and 7.5 becomes "7.50".
        DecimalFormat df = new DecimalFormat("0.00");
        // A new DecimalFormat is built on every call, so no formatter instance is shared between
        // calls.
        return df.format(totalAmount);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        // From here on, any call that touches orders or adapter throws NullPointerException.
        this.orders = null;
        this.adapter = null;
        this.application = null;

    }
}
