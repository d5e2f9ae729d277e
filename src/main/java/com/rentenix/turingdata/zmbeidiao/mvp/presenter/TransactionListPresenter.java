/*
 * Pages through a transaction list into an adapter it owns and shares with the view. One reusable
 * request object carries the page number. That number starts at 1, resets to 1 on refresh, and
 * advances after each successful response. A refresh replaces the list contents and shows an empty
 * state when nothing comes back. A load-more appends, and on an empty page it reports that there
 * is no more data. However the call ends, the matching refresh or load-more indicator on the view
 * is finished.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TransactionListRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

public class TransactionListPresenter extends BasePresenter<TransactionListContract.Model, TransactionListContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private List<Translist> transactions = new ArrayList<>();
    private TransactionAdapter adapter;
    /**
     * Built once and reused, so only the page number changes between calls; page size and
     * transaction type stay as empty strings.
     */
    private TransactionListRequest request;
    /**
     * The next page to request.
     */
    private int pageNo = 1;

    public TransactionListPresenter(TransactionListContract.Model model, TransactionListContract.View view,
                                    RxErrorHandler errorHandler
            , Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        adapter = new TransactionAdapter(transactions);
        this.view.bindTransactionAdapter(adapter);
        request = new TransactionListRequest();
        request.setPageSize("");
        request.setTransType("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.transactions = null;
        this.adapter = null;
        this.application = null;
    }

    public void loadTransactions(final boolean refresh) {
        if (refresh) {
            pageNo = 1;

        }
        // Example: a refresh sends page 1 and its success moves pageNo to 2; the next load-more
        // sends 2 and moves it to 3. A failed call leaves pageNo unchanged, so the same page is
        // requested again.
        request.setPageNo(String.valueOf(pageNo));

        final boolean isRefresh = refresh;
        model.fetchTransactionList(request)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<List<Translist>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Translist>> data) {
                        // Advances even when the page comes back empty.
                        pageNo++;
                        // Logs the entire response under an empty tag.
                        timber.log.Timber.tag("").d(data.toString());

                        if (isRefresh) {
                            // The list is cleared before the size check, so an empty refresh
                            // leaves it empty and notifies the adapter before the empty state is
                            // shown.
                            transactions.clear();
                            if (data.getData().size() > 0) {
                                transactions.addAll(data.getData());
                                view.restoreList();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                                view.showEmptyState();
                            }
                        } else {
                            if (data.getData().size() > 0) {
                                transactions.addAll(data.getData());
                                view.restoreList();
                                adapter.notifyDataSetChanged();
                            } else {
                                // The list is left as it was; the view is only told there is
                                // nothing further.
                                view.showNoMoreData();
                            }

                        }
                    }

                });

    }

}
