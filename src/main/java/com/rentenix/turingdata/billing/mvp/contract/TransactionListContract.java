/*
 * Pairs a paged transaction list with a Model that fetches Translist entries for a
 * TransactionListRequest. The View covers restoring the list, binding the adapter, no-more-data
 * and empty states, and ending load-more and refresh.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TransactionListRequest;

import java.util.List;

import rx.Observable;

public interface TransactionListContract {
    interface View extends IView {

        void restoreList();

        /**
         * Takes the library's generic BaseRecyclerAdapter, not a screen-specific adapter class.
         */
        void bindTransactionAdapter(BaseRecyclerAdapter adapter);

        void showNoMoreData();

        void showEmptyState();

        void finishLoadMore();

        void finishRefresh();
    }

    interface Model extends IModel {

        /**
         * Same result type as ConsumeListContract.fetchConsumeList, so both screens work with
         * Translist items; only the request type differs.
         */
        Observable<BaseResponse<List<Translist>>> fetchTransactionList(TransactionListRequest request);
    }

}
