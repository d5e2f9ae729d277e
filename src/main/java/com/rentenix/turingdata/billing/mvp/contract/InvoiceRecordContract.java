/*
 * Declares a paged invoice history screen. The Model fetches Invoice records for a
 * BasePageRequest, and the View binds InvoiceListAdapter, ends refresh and load-more, and shows an
 * empty state.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceListAdapter;

import java.util.List;

import rx.Observable;

public interface InvoiceRecordContract {

    interface View extends IView {

        void bindInvoiceRecordAdapter(InvoiceListAdapter invoiceListAdapter);

        void finishRecordRefresh();

        /**
         * Unlike ConsumeListContract, the end of load-more and the no-more-data state arrive in
         * one call through this flag.
         */
        void finishRecordLoadMore(boolean isNoMoreData);

        void showRecordEmptyState();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<Invoice>>> fetchInvoiceRecords(BasePageRequest pageRequest);
    }

}
