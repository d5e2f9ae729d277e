/*
 * Lists invoice orders in a pull-to-refresh list, lets the user pick orders one by one or all at
 * once, and sends the picked ids and total to ConfirmAddressActivity once that total reaches 1000.
 * Loading goes to the injected presenter through loadData, and results come back through the
 * InvoiceListContract.View callbacks: showInvoiceTotal, showInvoiceOrders, finishInvoiceRefresh,
 * finishInvoiceLoadMore and showInvoiceEmptyState. When the network is down or the list is empty,
 * stateHelper covers rl_main with an error or empty page. Its retry sets restorePending, so
 * restoreInvoiceList brings the list back after the reload.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.GetInvoiceComponentImpl;
import com.rentenix.turingdata.zmbeidiao.di.module.GetInvoiceModule;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.GetInvoicePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.GetInvoiceAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Description: 发票Activity
 */
public class GetInvoiceActivity extends BaseActivity<GetInvoicePresenter> implements InvoiceListContract.View, XRecyclerView.LoadingListener {


    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_main)
    AutoRelativeLayout rl_main;
    @BindView(R.id.tv_kai_money)
    TextView tvKaiMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.image_invoice_fapiao)
    ImageView imageInvoiceFapiao;
    @BindView(R.id.tv_getinvoice_ordid)
    TextView tvGetinvoiceOrdid;
    @BindView(R.id.linear_invoice_fapiao)
    AutoLinearLayout linearLayoutfapiao;
    @BindView(R.id.tv_invoice_get)
    TextView tvInvoiceGet;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    /**
     * Mirrors the select-all toggle. Only the select-all control flips it, and onRefresh resets it
     * to false.
     */
    private boolean invoiceChecked;
    /**
     * Total of all listed orders, from showInvoiceTotal. showInvoiceOrders compares the selected
     * total with it to pick the select-all icon.
     */
    private double invoiceMoney;
    /**
     * After showInvoiceOrders this refers to the list passed in, so onRefresh's clear empties that
     * same list.
     */
    List<GetInvoice.OrderListBean> selectedOrders = new ArrayList<>();
    /**
     * Selected total as text, from showInvoiceOrders. The apply button parses it as a BigDecimal,
     * so it has to be a plain decimal number such as 1200.50.
     */
    private String moneyText;
    /**
     * Created in initViews around rl_main. It swaps in the loading, empty and network-error pages
     * in place of the list.
     */
    private StateViewHelperController stateHelper;
    /**
     * Set just before a retry reload so that restoreInvoiceList restores the normal layout once,
     * leaving out plain refreshes.
     */
    private boolean restorePending;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and a module given this activity, then
        // injects into this activity.
        GetInvoiceComponentImpl.builder()
                .appComponent(appComponent)
                .getInvoiceModule(new GetInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_get_invoice, null, false);
    }

    @Override
    protected void initViews() {
        // The listener must be in place before setRefreshing below, because XRecyclerView reaches
        // onRefresh through it. Pulling down and scrolling to the end then call onRefresh and
        // onLoadMore.
        recyclerview.setLoadingListener(this);
        stateHelper = new StateViewHelperController(new StateReplaceHeplerImpl(rl_main));
        // Posted to the main thread so the refresh starts after initViews returns, not inline.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                recyclerview.setRefreshing(true);
            }
        });
        initClickListeners();
    }

    public void loadData(boolean isRefresh) {
        presenter.loadInvoices(isRefresh);
    }

    @Override
    public void hideLoading() {
        recyclerview.refreshComplete();
    }

    @Override
    public void finishInvoiceLoadMore(boolean noMoreData) {
        // Once no-more is set, the footer stops offering load-more until onRefresh clears it.
        // loadMoreComplete runs either way to end the current footer state.
        if (noMoreData) {
            recyclerview.setIsnomore(true);
        }
        recyclerview.loadMoreComplete();
        // A load-more that a retry started restores the list, whether or not a page followed.
        restoreInvoiceList();
    }

    @Override
    public void bindInvoiceAdapter(GetInvoiceAdapter adapter) {
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The clicked position is handed to the presenter to toggle that order's
                // selection.
                presenter.toggleSelection(position);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        configRecyclerView(recyclerview, new LinearLayoutManager(this));
    }

    private void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip measuring itself again when items change, because its
        // bounds come from the layout rather than from its content.
        recyclerView.setHasFixedSize(true);
        //设置item增删动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        BaseRecyclerAdapter.releaseAllHolders(recyclerview);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh resets the summary and the selection behind it to zero orders and clears
        // no-more so that load-more works again on the new list.
        imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
        tvAllMoney.setText("￥0.0元");
        tvGetinvoiceOrdid.setText("(已选择0笔订单)");
        selectedOrders.clear();
        invoiceChecked = false;
        recyclerview.setIsnomore(false);
        // Offline, nothing is loaded and the network-error page covers the list. Its retry, once
        // the network is back, shows a loading page, waits 500 ms, marks restorePending and
        // reloads the first page. A retry while still offline leaves the error page in place.
        if (AndroidUtils.isNetworkConnected(this)) {
            loadData(true);
        } else {
            stateHelper.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(GetInvoiceActivity.this)) {
                        stateHelper.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restorePending = true;
                                loadData(true);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // Same offline handling as onRefresh, except that the retry loads the next page and the
        // current selection is kept.
        if (AndroidUtils.isNetworkConnected(this)) {
            loadData(false);
        } else {
            stateHelper.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(GetInvoiceActivity.this)) {
                        stateHelper.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restorePending = true;
                                loadData(false);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    public void initClickListeners() {
        // throttleFirst lets the first tap through and drops taps for the next two seconds, so one
        // burst of taps toggles only once.
        RxView.clicks(linearLayoutfapiao).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Flips the toggle, swaps between the add and tick icons, and asks the presenter
                // to select or clear all orders with the new state.
                if (invoiceChecked) {
                    invoiceChecked = false;
                    imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
                    presenter.selectAll(invoiceChecked);
                } else {
                    invoiceChecked = true;
                    presenter.selectAll(invoiceChecked);
                    imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_dui);
                }
            }
        });
        RxView.clicks(tvInvoiceGet).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in order: at least one order, then a selected total of at least 1000.
                // For example 999.99 compares as -1 and is refused, while 1000.00 compares as 0
                // and passes.
                if (selectedOrders.size() == 0) {
                    showMessage("请选择至少一个发票订单");
                } else if (new BigDecimal(moneyText).compareTo(new BigDecimal("1000.00")) == -1) {
                    showMessage("满1000元才可申请开票");
                } else {
                    // The next screen gets the comma-joined order ids, the total text and the
                    // order count. This screen then finishes, so Back does not return to the old
                    // selection.
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", joinOrderIds(selectedOrders));
                    bundle.putString("money", moneyText);
                    bundle.putInt("orderSize", selectedOrders.size());
                    ActivityNavigator.with(GetInvoiceActivity.this).startActivity(ConfirmAddressActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    public void showInvoiceOrders(String money, List<GetInvoice.OrderListBean> orders) {
        tvAllMoney.setText("￥" + money + "元");
        selectedOrders = orders;
        this.moneyText = money;
        tvGetinvoiceOrdid.setText("(已选择" + orders.size() + "笔订单)");
        // The tick icon shows only when the selected total equals the full total in two-decimal
        // form. For example invoiceMoney 1500.5 formats to 1500.50, so money must arrive as
        // 1500.50, not 1500.5, to match.
        if (formatMoney(invoiceMoney).equals(money)) {
            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_dui);
        } else {
            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
        }
    }

    @Override
    public void setMultiSelectMode(boolean flag) {
        // false is ignored, so once shown the bottom bar stays visible.
        if (flag) {
            linearBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInvoiceTotal(double money) {
        // Later showInvoiceOrders calls compare against this stored total.
        this.invoiceMoney = money;
        tvKaiMoney.setText("￥" + formatMoney(invoiceMoney) + "元");
    }

    @Override
    public void showInvoiceEmptyState() {
        // When online, the empty page's retry reloads the first page after 500 ms. When offline,
        // it swaps in the network-error page, whose own retry does the same reload once the
        // network is back.
        stateHelper.showStateEmpty("暂无发票信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkConnected(GetInvoiceActivity.this)) {
                    stateHelper.showStateLoading(getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restorePending = true;
                            loadData(true);
                        }
                    }, 500);
                } else {
                    stateHelper.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AndroidUtils.isNetworkConnected(GetInvoiceActivity.this)) {
                                stateHelper.showStateLoading(getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        restorePending = true;
                                        loadData(true);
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
    public void restoreInvoiceList() {
        // Clearing the flag first means each retry restores the list only once, however many
        // callbacks follow.
        if (restorePending) {
            restorePending = false;
            stateHelper.restore();
        }
    }

    @Override
    public void finishInvoiceRefresh() {
        recyclerview.refreshComplete();
    }

    private String formatMoney(double money) {
        // Pattern 0.00 gives exactly two decimals and at least one integer digit, with no
        // grouping: 0.5 gives 0.50 and 1234.5 gives 1234.50. The decimal separator follows the
        // default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return String.format("%s", df.format(money));//格式化数字
    }

    //把集合转换为字符串
    public static String joinOrderIds(List<GetInvoice.OrderListBean> list) {
        // Ids are joined with commas and no spaces, so orders 11, 12 and 13 give 11,12,13. A null
        // or empty list gives an empty string.
        StringBuilder ids = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    ids.append(list.get(i).getOrderId() + ",");
                } else {
                    ids.append(list.get(i).getOrderId());
                }
            }
        }
        return ids.toString();
    }
}
