/*
 * Shows a paged list of consumption records in an XRecyclerView, with a state layout over ll_main
 * for the empty, loading and network-error pages. Pull-to-refresh and load-more check connectivity
 * first. Each load builds a request with trans type "2" and passes it to the presenter with a flag
 * saying whether it is a refresh. Through the contract methods the presenter binds the adapter,
 * ends refresh or load-more, marks the last page, shows the empty page, or asks for content to be
 * restored. A retry from a state page shows loading, waits 500 ms, sets pendingReload and reloads,
 * so restoreConsumeList removes the state page exactly once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.rentenix.turingdata.zmbeidiao.component.DaggerConsumeInfoComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.ConsumeInfoModule;
import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ConsumeListRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConsumeListPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ConsumeInfoActivity extends BaseActivity<ConsumeListPresenter> implements ConsumeListContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_consumeinfo)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Created in initViews from ll_main. It must exist before any presenter callback or offline
     * branch tries to show a state page.
     */
    private StateViewHelperController stateController;
    /**
     * Set just before a load started from a state page. restoreConsumeList uses it to bring the
     * content back once, then clears it.
     */
    private boolean pendingReload;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, passing this activity to ConsumeInfoModule, and injects
        // into this activity.
        DaggerConsumeInfoComponent
                .builder()
                .initialize(appComponent)
                .module(new ConsumeInfoModule(this))
                .build()
                .injectConsumeInfoActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_consume_info,null,false);
    }

    @Override
    protected void initViews() {
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));

        // The listener is attached before refreshing is requested, so the initial refresh can
        // reach onRefresh.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshing(true);

    }

    @Override
    public void showConsumeNoMoreData() {
        // Stops further load-more requests. onRefresh turns paging back on.
        mRecyclerView.setIsnomore(true);
    }

    @Override
    public void bindConsumeAdapter(BaseRecyclerAdapter adapter) {
        // The layout manager, fixed size and item animator are applied again every time an adapter
        // is bound.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showConsumeEmptyState() {
        // The empty page's retry rechecks the network. If online, it shows loading and reloads the
        // first page after 500 ms. If offline, it switches to the network-error page, whose retry
        // does the same when online and does nothing otherwise.
        stateController.showStateEmpty("暂无消费记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)){
                    stateController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Set inside the delayed runnable, right before the load, so it is
                            // true only while a retried load is pending.
                            pendingReload = true;
                            loadConsumeData(true);
                        }
                    }, 500);
                }else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingReload = true;
                                        loadConsumeData(true);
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
    public void restoreConsumeList() {
        // Only loads started from a state page bring the content back. A normal pull refresh
        // leaves the state controller untouched.
        if (pendingReload){
            pendingReload = false;
            stateController.restore();
        }
    }

    @Override
    public void finishConsumeRefresh() {
        mRecyclerView.refreshComplete();
    }

    @Override
    public void finishConsumeLoadMore() {
        mRecyclerView.loadMoreComplete();
    }

    public void loadConsumeData(boolean isRefresh){
        // Only the trans type is set on the request. isRefresh is the only paging input passed to
        // the presenter.
        ConsumeListRequest request=new ConsumeListRequest();
        request.setTransType("2");
        presenter.loadTranslist(request,isRefresh);
    }

    @Override
    public void onRefresh() {
        // Re-enables the paging that showConsumeNoMoreData turned off, before the first page loads
        // again.
        mRecyclerView.setIsnomore(false);
        // When offline, refresh shows the network-error page instead. Its retry reloads with
        // isRefresh true.
        if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)){
            loadConsumeData(true);
        }else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)){
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pendingReload = true;
                                loadConsumeData(true);
                            }
                        }, 500);
                    }
                }
            });
        }

    }

    @Override
    public void onLoadMore() {
        // Unlike refresh, the retry from this error page keeps isRefresh false, so it asks the
        // presenter for more rather than for a fresh first page.
        if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)){
            loadConsumeData(false);
        }else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(ConsumeInfoActivity.this)){
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pendingReload = true;
                                loadConsumeData(false);
                            }
                        }, 500);
                    }
                }
            });
        }
    }
}
