/*
 * Shows the user's report records with pull-to-refresh and load-more, full-screen overlays for the
 * empty, error and offline states, and per-item actions chosen by report status. The presenter
 * loads pages through loadData. It answers through the view methods: bindReportAdapter,
 * finishRefresh and finishLoadMore, showNoMoreData, showEmptyState and showErrorState, and
 * restoreList. pendingReload is the state shared by these paths. Every retry and each
 * REPORT_DETAIL event sets it, and restoreList reads and clears it, so only those loads take the
 * overlay away. Registration on the EventBus happens in initData and is undone in onDestroy.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.SpacingItemDecoration;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.ReportDetailComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.ReportDetailModule;
import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportDetailPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AuthOfflineActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SearchActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.functions.Action1;

public class ReportDetailFragment extends BaseFragment<ReportDetailPresenter> implements ReportContract.View {
    @BindView(R.id.auto_toolbar)
    AutoToolbar autoToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_reprotdetail)
    SwipeMenuRecyclerView mMenuRecyclerView;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    /**
     * Set only by bindReportAdapter. The notify methods below use it and assume that call came
     * first.
     */
    private ReportDetailAdapter adapter;
    private Bundle searchBundle;
    /**
     * Holds the most recently built dialog. Every dialog's listeners dismiss through this field
     * rather than through a local copy.
     */
    private ConfirmDialog dialog;

    /**
     * Swaps overlays in place of the refresh layout it wraps. restore brings the list back.
     */
    private StateViewHelperController stateController;
    /**
     * Marks that the running load was started by a retry or an event, so its end should remove the
     * overlay.
     */
    private boolean pendingReload;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        ReportDetailComponent.builder()
                .appComponent(appComponent)
                .reportDetailModule(new ReportDetailModule(this))
                .build()
                .injectReportDetailFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reportdetail, container, false);
    }

    @Override
    protected void initData() {
        // Must be built before anything below calls a state method, because both the offline
        // branch and the refresh callbacks use it.
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(mSwipeRefreshLayout));
        setupToolbar(R.string.order_record);
        // Subscribes this fragment to the tagged events in onEventMainThread. It stays subscribed
        // until onDestroy.
        EventBus.getDefault().register(this);
        // Offline at start: a network-error overlay with a retry is shown and no load runs. A
        // retry tapped while still offline does nothing, so the error overlay stays.
        if (!AndroidUtils.isNetworkConnected(activity)) {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AndroidUtils.isNetworkConnected(getContext())) {
                        // The loading overlay appears at once, while the load itself starts 500 ms
                        // later on the handler.
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Set only when the delayed load starts. The next restoreList then
                                // removes the overlay and shows the list again.
                                pendingReload = true;
                                loadData(true);
                            }
                        }, 500); // 强制延迟一下
                    }
                }
            });
        } else {
            // Online at start, the first page loads without setting pendingReload, so restoreList
            // leaves the layout as it is.
            loadData(true);
        }

        // The pull-down header uses the arrow image and the pull_down colour. The footer below is
        // the load-more indicator.
        final SinaRefreshView headerView = new SinaRefreshView(activity);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(getResources().getColor(R.color.pull_down));
        mSwipeRefreshLayout.setHeaderView(headerView);

        final LoadingView footerView = new LoadingView(activity);
        mSwipeRefreshLayout.setBottomView(footerView);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Re-enables load-more, which showNoMoreData turns off.
                mSwipeRefreshLayout.setEnableLoadmore(true);
                if (AndroidUtils.isNetworkConnected(getContext())) {
                    loadData(true);
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The retry re-enables load-more as well, because the overlay may have
                            // appeared after showNoMoreData disabled it.
                            mSwipeRefreshLayout.setEnableLoadmore(true);
                            if (AndroidUtils.isNetworkConnected(getContext())) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingReload = true;
                                        loadData(true);
                                    }
                                }, 500); // 强制延迟一下
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Offline load-more shows the network-error overlay. Its retry loads the next page
                // (false), and the pendingReload it sets lets finishLoadMore restore the list.
                if (!AndroidUtils.isNetworkConnected(getContext())) {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AndroidUtils.isNetworkConnected(getContext())) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingReload = true;
                                        loadData(false);
                                    }
                                }, 500); // 强制延迟一下
                            }
                        }
                    });
                } else {
                    loadData(false);
                }
            }
        });
    }

    /**
     * true asks the presenter for the first page, as on refresh; false asks for the next page.
     */
    public void loadData(boolean pullToRefresh) {
        presenter.loadReports(pullToRefresh);
    }

    /**
     * Any String posted with tag REPORT_DETAIL runs here on the main thread and reloads the first
     * page. Setting pendingReload first means the result also clears any overlay.
     */
    @Subscriber(tag = "REPORT_DETAIL", mode = ThreadMode.MAIN)
    public void onEventMainThread(String status) {
        pendingReload = true;
        presenter.loadReports(true);
    }

    /**
     * Looks up the toolbar views in the host activity, not in this fragment's root. It returns the
     * toolbar after making it the support action bar with its default title hidden, so only the
     * custom title view shows text.
     */
    public Toolbar setupToolbar(int title) {
        Toolbar toolbar = activity.findViewById(R.id.auto_toolbar);
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(getResources().getString(title));
        ImageView toolbarImage = activity.findViewById(R.id.image_toolbar);
        // The search icon is throttled like other taps: one tap per 3 seconds opens SearchActivity
        // with isNotAdd set to 0.
        RxView.clicks(toolbarImage)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        searchBundle = new Bundle();
                        searchBundle.putInt("isNotAdd", 0);
                        ActivityNavigator.with(activity).startActivity(SearchActivity.class, searchBundle);
                    }
                });
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar can return null, so the title is hidden only when an action bar
        // exists.
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);
        return toolbar;
    }

    @Override
    public void showNoMoreData() {
        // Load-more stays off until a pull-to-refresh or its retry turns it back on.
        mSwipeRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void bindReportAdapter(ReportDetailAdapter adapter) {
        // The adapter is stored first because setupRecyclerView attaches its click listeners and
        // sets it on the list.
        this.adapter = adapter;
        setupRecyclerView(mMenuRecyclerView, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showEmptyState() {
        // Empty state. A retry while online sets pendingReload. While offline it first switches to
        // the network-error state, whose retry sets it too.
        stateController.showStateEmpty("暂无报告记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AndroidUtils.isNetworkConnected(getContext())) {
                    stateController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingReload = true;
                            loadData(true);
                        }
                    }, 500); // 强制延迟一下
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AndroidUtils.isNetworkConnected(getContext())) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingReload = true;
                                        loadData(true);
                                    }
                                }, 500); // 强制延迟一下
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showErrorState() {
        // Uses the same retry paths as the empty state. Online, the retry reloads after 500 ms.
        // Offline, it switches to the network-error overlay, whose own retry reloads.
        stateController.showStateError(activity.getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AndroidUtils.isNetworkConnected(getContext())) {
                    stateController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingReload = true;
                            loadData(true);
                        }
                    }, 500); // 强制延迟一下
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AndroidUtils.isNetworkConnected(getContext())) {
                                stateController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingReload = true;
                                        loadData(true);
                                    }
                                }, 500); // 强制延迟一下
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void restoreList() {
        // Restores the list only when a retry or a REPORT_DETAIL event started this load. Ordinary
        // refreshes leave the overlay alone. The flag is cleared so later calls do not restore again.
        if (pendingReload) {
            stateController.restore();
            pendingReload = false;
        }
    }

    @Override
    public void finishLoadMore() {
        mSwipeRefreshLayout.finishLoadmore();
        // A load-more that a retry started restores the list even when no page follows.
        restoreList();
    }

    @Override
    public void finishRefresh() {
        // Unlike finishLoadMore, this does not call restoreList, so an overlay stays unless
        // restoreList is called separately.
        mSwipeRefreshLayout.finishRefreshing();
    }

    /**
     * SampleCaseActivity receives the report id together with order set to true and isNotAdd set
     * to 0.
     */
    public void openSampleCase(String id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", true);
        bundle.putInt("isNotAdd", 0);
        bundle.putString("reportId", id);
        ActivityNavigator.with(getActivity()).startActivity(SampleCaseActivity.class, bundle);
    }

    @Override
    public void notifyReportRemoved(int position) {
        // position is the adapter index given to the presenter call, which is expected to have
        // already changed the list.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyReportChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    private void setupRecyclerView(SwipeMenuRecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that item changes do not change the list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacingItemDecoration(20, 20, 0, 0));
        adapter.setItemClickListener(new ReportDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Report data, int position) {
                // Status "1" or "2" shows a pending message, "3" shows a cancelled message, and
                // "4" opens the sample case for that id; any other status does nothing. The
                // analytics event is sent on every tap, whatever the status.
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        showMessage("待授权");
                        break;
                    case "3":
                        showMessage("已取消");
                        break;
                    case "4":
                        openSampleCase(data.getId());
                        break;
                }
                MobclickAgent.onEvent(getActivity(), "reprot_detail");
            }
        });

        adapter.setNotesClickListener(new ReportDetailAdapter.NotesClickListener() {
            @Override
            public void onNotesClick(Report data, int position) {
                // For status "1" or "2", authType "3" asks before calling authorizeReport, and
                // authType "2" opens offline authorization with the id and name. Any other
                // authType does nothing. Every other status offers deletion instead.
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        if (data.getAuthType().equals("3")) {
                            showConfirmDialog("候选人授权书正在审核中，是否发送电子签名授权短信？", position);
                        } else if (data.getAuthType().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("REPORT_ID", data.getId());
                            bundle.putString("TPLISTBEAN", data.getName());
                            ActivityNavigator.with(getActivity()).startActivity(AuthOfflineActivity.class, bundle);
                        }
                        break;
                    default:
                        showDeleteDialog(position);
                        break;
                }
            }
        });
        adapter.setUrgeClickListener(new ReportDetailAdapter.UrgeClickListener() {
            @Override
            public void onUrgeClick(Report data, int position) {
                // Only status "1" reaches resendReport. Other statuses ignore the tap.
                switch (data.getStatus()) {
                    case "1":
                        presenter.resendReport(position);
                        break;
                }
            }
        });
        adapter.setAuthClickListener(new ReportDetailAdapter.AuthClickListener() {
            @Override
            public void onAuthClick(Report data, int position) {
                // Offline authorization opens only when the status is "1" or "2" and both
                // authStuffStatus and authType are "3". Any other combination ignores the tap.
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        if (data.getAuthStuffStatus().equals("3") && data.getAuthType().equals("3")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("REPORT_ID", data.getId());
                            bundle.putString("TPLISTBEAN", data.getName());
                            ActivityNavigator.with(getActivity()).startActivity(AuthOfflineActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The position is captured when the dialog is built. Confirming passes that index to
     * deleteReport, which reports back through notifyReportRemoved or notifyReportChanged.
     */
    private void showDeleteDialog(final int position) {
        dialog = new ConfirmDialog(activity);
        dialog.setMessage(getResources().getString(R.string.report_delete));
        dialog.setSureListener(getResources().getString(R.string.delete), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                presenter.deleteReport(position);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(getResources().getString(R.string.no), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirming passes the captured position to authorizeReport. Cancelling only closes the
     * dialog.
     */
    private void showConfirmDialog(String message, final int position) {
        dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setSureListener(getResources().getString(R.string.yes), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                presenter.authorizeReport(position);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(getResources().getString(R.string.no), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData, so events posted after this no longer reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showErrorDialog(String message) {
        dialog = new ConfirmDialog(getActivity());
        dialog.setDialogTitle(getString(R.string.title_dialog));
        // The message goes through trimNullToEmpty before display. The cancel button is hidden, so
        // only the confirm button closes this dialog.
        dialog.setMessage(StringUtils.trimNullToEmpty(message));
        dialog.setSureListener(getResources().getString(R.string.yes), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
            }
        });
        dialog.setCancelVisible(false);
        dialog.show();
    }
}
