/*
 * Pairs a paged, selectable invoice order list with a Model that fetches a GetInvoice page for a
 * BasePageRequest. The View receives the total count as a String with the order beans, plus a
 * numeric total, multi-select toggling, and refresh, load-more and empty callbacks.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.GetInvoiceAdapter;

import java.util.List;

import rx.Observable;

public interface InvoiceListContract {

    interface View extends IView {

        void restoreInvoiceList();

        void showInvoiceOrders(String totalNumber, List<GetInvoice.OrderListBean> orderListBeans);

        void finishInvoiceRefresh();

        void bindInvoiceAdapter(GetInvoiceAdapter getInvoiceAdapter);

        void setMultiSelectMode(boolean isMultiSelect);

        /**
         * One call both ends loading and says, through this flag, whether more pages exist.
         */
        void finishInvoiceLoadMore(boolean noMoreData);

        void showInvoiceTotal(double total);

        void showInvoiceEmptyState();
    }

    interface Model extends IModel {

        Observable<BaseResponse<GetInvoice>> fetchInvoiceList(BasePageRequest pageRequest);
    }

}
