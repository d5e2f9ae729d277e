/*
 * Pairs a paged consumption list with a Model that returns Translist entries. The View methods
 * cover binding the adapter, restoring the list, ending refresh and load-more, and showing empty
 * or no-more-data states.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ConsumeListRequest;

import java.util.List;

import rx.Observable;

public interface ConsumeListContract {

    interface View extends IView {

        void showConsumeEmptyState();

        /**
         * Takes the library's generic BaseRecyclerAdapter.
         */
        void bindConsumeAdapter(BaseRecyclerAdapter consumeAdapter);

        void restoreConsumeList();

        void finishConsumeRefresh();

        void showConsumeNoMoreData();

        void finishConsumeLoadMore();

    }

    interface Model extends IModel {

        /**
         * Same result type as TransactionListContract.fetchTransactionList, but with its own
         * ConsumeListRequest.
         */
        Observable<BaseResponse<List<Translist>>> fetchConsumeList(ConsumeListRequest request);
    }

}
