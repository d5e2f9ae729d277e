/*
 * Shows a paged invoice list and keeps it in step with the presenter. Pull-to-refresh and
 * load-more call requestInvoices, and the presenter answers through finishRecordRefresh,
 * finishRecordLoadMore, showRecordEmptyState and bindInvoiceRecordAdapter. When the network is
 * down or the list is empty, the state controller covers ll_main with an error or empty page.
 * Tapping that page shows a loading page and, 500 ms later, sets reloadPending and requests again.
 * The finish callbacks restore the list only for such retries and then clear the flag. The
 * presenter supplies the adapter, and that is when the layout manager and item clicks are set up.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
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
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerInvoiceListComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceListModule;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BasePageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceListPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Invoice list screen with pull-to-refresh and load-more on XRecyclerView. A state layout over
 * ll_main can replace the list with empty, loading or network-error pages, and the presenter
 * reports back through InvoiceRecordContract.View.
 */
public class InvoiceListActivity extends BaseActivity<InvoiceListPresenter> implements InvoiceRecordContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Set only inside a delayed retry started from a state page. finishRecordRefresh restores the list
     * just when this is true, so ordinary refreshes never touch the state layout.
     */
    private boolean reloadPending;
    /**
     * Built in initViews over ll_main, so any presenter callback that shows or restores a state
     * page must come after initViews.
     */
    private StateViewHelperController stateController;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceListComponent.builder()
                .appComponent(appComponent)
                .invoiceListModule(new InvoiceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_list, null, false);
    }

    @Override
    protected void initViews() {
        // The listener is set before the deferred setRefreshing below, so it is already in place
        // when the first refresh begins.
        recyclerview.setLoadingListener(this);
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        // Observing on the main thread posts setRefreshing(true) to run after initViews returns
        // rather than inside it; the single value 1 only carries the event.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        setRefreshingOnStart(integer);
                    }

                    public void setRefreshingOnStart(Integer integer) {
                        recyclerview.setRefreshing(true);
                    }
                });

    }

    /**
     * Builds a new BasePageRequest on each call without setting any field on it. isRefresh is true
     * for pull-to-refresh and for the retries that reload from the top, and false for load-more.
     */
    public void requestInvoices(boolean isRefresh) {
        BasePageRequest request = new BasePageRequest();
        presenter.loadInvoices(request, isRefresh);
    }

    @Override
    public void finishRecordLoadMore(boolean isNoMoreData) {
        // Once the presenter reports no more data, the footer stays in its no-more state until
        // onRefresh clears it.
        if (isNoMoreData) {
            recyclerview.setIsnomore(true);
        }
        recyclerview.loadMoreComplete();
        // A load-more that a retry started restores the list, whether or not a page followed.
        finishRecordRefresh();
    }

    @Override
    public void showRecordEmptyState() {
        // The empty page's tap checks the network first. If connected, it shows loading and
        // retries after 500 ms. If offline, it swaps in a network-error page whose own tap retries
        // only when connected and otherwise leaves that page up.
        stateController.showStateEmpty("暂无发票信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkConnected(InvoiceListActivity.this)) {
                    stateController.showStateLoading(getString(R.string.data_load));
                    // The 500 ms delay keeps the loading page on screen before the request.
                    // reloadPending is set inside the runnable so that finishRecordRefresh restores
                    // content for this retry.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadPending = true;
                            requestInvoices(true);
                        }
                    }, 500);
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AndroidUtils.isNetworkConnected(InvoiceListActivity.this)) {
                                stateController.showStateLoading(getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        reloadPending = true;
                                        requestInvoices(true);
                                    }
                                }, 500);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void finishRecordRefresh() {
        // Example: a tap on the error page sets reloadPending at 500 ms and requests. When the
        // presenter calls back here, the flag is cleared and the list replaces the state page. The
        // next ordinary refresh skips this branch.
        if (reloadPending) {
            reloadPending = false;
            stateController.restore();
        }
        recyclerview.refreshComplete();

    }

    @Override
    public void bindInvoiceRecordAdapter(InvoiceListAdapter adapter) {
        // The layout manager is set up only once the presenter hands over the adapter, and again
        // each time this is called.
        recyclerview.setAdapter(adapter);
        initRecyclerView();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The adapter's items must be Invoice objects, since the cast throws for anything
                // else. The invoice id goes to the detail screen under the key id.
                Invoice invoice = (Invoice) data;
                Bundle bundle = new Bundle();
                bundle.putString("id", invoice.getId());
                ActivityNavigator.with(InvoiceListActivity.this).startActivity(InvoiceDetailActivity.class, bundle);

            }
        });
    }

    private void initRecyclerView() {
        configureRecyclerView(recyclerview, new LinearLayoutManager(this));
    }

    private void configureRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        // Adapter holders are released before the base class's teardown in super.onDestroy runs.
        BaseRecyclerAdapter.releaseAllHolders(recyclerview);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh starts from the top again, so the no-more flag set by finishRecordLoadMore is
        // cleared first, even if the refresh then stops offline.
        recyclerview.setIsnomore(false);
        if (AndroidUtils.isNetworkConnected(this)) {
            requestInvoices(true);
        } else {
            // Offline, no request is made and refreshComplete is not called here; the error page's
            // tap retries with a refresh once the network is back.
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(InvoiceListActivity.this)) {
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadPending = true;
                                requestInvoices(true);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        if (AndroidUtils.isNetworkConnected(this)) {
            requestInvoices(false);
        } else {
            // The offline retry for load-more requests with isRefresh false yet still sets
            // reloadPending. finishRecordLoadMore passes through finishRecordRefresh, which
            // restores the list.
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(InvoiceListActivity.this)) {
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadPending = true;
                                requestInvoices(false);
                            }
                        }, 500);
                    }
                }
            });
        }
    }


}
