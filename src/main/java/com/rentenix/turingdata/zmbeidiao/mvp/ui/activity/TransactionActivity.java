/*
 * Screen listing transactions in an XRecyclerView with pull-to-refresh and load-more. A
 * TransactionListPresenter injected through DaggerTransactionComponent loads data through
 * loadTransactions. It drives the screen through the contract callbacks: bindTransactionAdapter,
 * finishRefresh, finishLoadMore, showNoMoreData, showEmptyState and restoreList. A
 * StateViewHelperController over ll_main swaps in the loading, empty and network-error states.
 * Each retry shows loading, waits 500 ms on the base class handler, sets needReload and requests
 * data, so that restoreList later brings the list back.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerTransactionComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.TransactionModule;
import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TransactionListPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.TransactionAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransactionActivity extends BaseActivity<TransactionListPresenter> implements TransactionListContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Set by the retries of the empty and network-error states. restoreList then restores
     * the normal layout once and clears the flag.
     */
    private boolean needReload;
    /**
     * Wraps ll_main, so the state views replace the main layout. It is created in initViews after
     * the views are bound.
     */
    private StateViewHelperController stateController;

    /**
     * Kept from bindTransactionAdapter. The cast there throws ClassCastException if the presenter
     * passes any other adapter type.
     */
    private TransactionAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTransactionComponent.builder().initialize(appComponent)
                .transactionModule(new TransactionModule(this)).build().injectTransactionActivity(this);
    }


    private void initRecyclerView() {
        setupRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setLoadingListener(this);
        // Called after the loading listener is set, so the refresh this starts reaches onRefresh
        // and loads the first page.
        mRecyclerView.setRefreshing(true);
    }

    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_transaction, null, false);
    }

    @Override
    protected void initViews() {
        // The state controller is built before initRecyclerView, because the first refresh already
        // needs it when the device is offline.
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        initRecyclerView();
    }

    @Override
    public void onRefresh() {

        // Clears the no-more state that showNoMoreData sets, so paging works again after a refresh.
        mRecyclerView.setIsnomore(false);
        if (AndroidUtils.isNetworkConnected(this)) {
            requestData(true);
        } else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(TransactionActivity.this)) {
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        // The 500 ms delay lets the loading state appear before the request is
                        // sent.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // needReload is set just before the request, so the restoreList
                                // call that follows brings back the list layout.
                                needReload = true;
                                requestData(true);
                            }
                        }, 500L);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {

        // When offline, load-more replaces the whole list with the error state. Its retry asks for
        // the next page by passing false.
        if (AndroidUtils.isNetworkConnected(this)) {
            requestData(false);
        } else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(TransactionActivity.this)) {
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                needReload = true;
                                requestData(false);
                            }
                        }, 500L);
                    }
                }
            });
        }

    }

    /**
     * The flag is passed straight to the presenter: onRefresh and the empty-state retries pass
     * true, while onLoadMore passes false.
     */
    public void requestData(boolean isRefreshData) {
        presenter.loadTransactions(isRefreshData);
    }

    @Override
    public void showNoMoreData() {
        showMessage(getResources().getString(R.string.data_end));
        // Marks the list as having no more pages until onRefresh clears the flag again.
        mRecyclerView.setIsnomore(true);
    }

    @Override
    public void bindTransactionAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = (TransactionAdapter) adapter;
        // The adapter is attached exactly as passed in, using its base type.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void restoreList() {
        // Does nothing unless a retry set the flag. For example, an ordinary pull-to-refresh
        // leaves needReload false, so restore is skipped.
        if (needReload) {
            needReload = false;
            stateController.restore();
        }
    }

    @Override
    public void finishLoadMore() {
        mRecyclerView.loadMoreComplete();
        // A load-more that a retry started restores the list even when no page follows.
        restoreList();
    }

    @Override
    public void finishRefresh() {
        // Only stops the refresh indicator. Unlike finishLoadMore, it does not call restoreList.
        mRecyclerView.refreshComplete();
    }


    @Override
    public void showEmptyState() {
        // The empty-state text reads "no recharge records". When online, its retry sets needReload
        // and reloads after 500 ms. Offline it falls back to the network-error state, whose retry
        // does the same.
        stateController.showStateEmpty("暂无充值记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkConnected(TransactionActivity.this)) {
                    stateController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            needReload = true;
                            requestData(true);
                        }
                    }, 500L);
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AndroidUtils.isNetworkConnected(TransactionActivity.this)) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        needReload = true;
                                        requestData(true);
                                    }
                                }, 500L);
                            }
                        }
                    });
                }
            }
        });
    }

}
