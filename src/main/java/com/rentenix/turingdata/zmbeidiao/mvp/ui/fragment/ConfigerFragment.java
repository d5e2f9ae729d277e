/*
 * Shows a pull-to-refresh list loaded by the presenter plus three shortcut buttons, and gates two
 * of the ways into QuickBackToneActivity on the stored user's authorization status. initData loads
 * the list once at start if the device is online. bindVersionAdapter and finishRefresh are the
 * VersionContract.View callbacks that attach the list adapter and stop the refresh header.
 * checkAuthStatus reads the current UserInfo on every call, shows a dialog for statuses 0, 1 and
 * 3, and returns true for status 2. The sample-report and recharge buttons open their screens
 * without that check.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerConfigerComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfigerModule;
import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfigerPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ConfigerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.concurrent.TimeUnit;

import net.sourceforge.gallarel.wxapi.WXEntryActivity;

import rx.functions.Action1;

public class ConfigerFragment extends BaseFragment<ConfigerPresenter> implements VersionContract.View {

    @BindView(R.id.rv_configer)
    RecyclerView mrecyclerView;
    @BindView(R.id.rv_quick_back_tone)
    RippleView rvQuickBackTone;
    @BindView(R.id.tv_query_result_success)
    TextView tvQueryResultSuccess;
    @BindView(R.id.rv_reprot)
    RippleView rvReprot;
    @BindView(R.id.rv_recharge)
    RippleView rvRecharge;

    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    /**
     * bundle and userInfo are replaced on each use; authorized carries over from one
     * checkAuthStatus call to the next.
     */
    private Bundle bundle;
    private UserInfo userInfo;
    private boolean authorized;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerConfigerComponent.builder().initialize(appComponent)
                .configerModule(new ConfigerModule(this))
                .build().injectConfigerFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config, container, false);
    }

    /**
     * Sends an empty TokenRequest; pullToRefresh is true from the pull gesture and false from the
     * first load in initData.
     */
    public void loadVersionList(boolean pullToRefresh) {
        TokenRequest tokenRequest = new TokenRequest();
        presenter.loadVersionList(tokenRequest, pullToRefresh);
    }

    @Override
    protected void initData() {
        // The header gets its arrow and text color before it is set on the layout; load-more is
        // turned off, leaving only pull-down refresh, and 90 is the header height passed to the
        // layout.
        final SinaRefreshView headerView = new SinaRefreshView(activity);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(getResources().getColor(R.color.pull_down));
        //设置下拉刷新的View
        mSwipeRefreshLayout.setHeaderView(headerView);
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderHeight(90);
        //设置刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // When offline, no request is made and finishRefresh is called directly.
                if (AndroidUtils.isNetworkConnected(activity)) {
                    loadVersionList(true);
                } else {
                    finishRefresh();
                }
            }
        });
        // The first load mirrors the refresh handler: when offline, finishRefresh is called even
        // though no refresh was started, leaving the layout idle.
        if (AndroidUtils.isNetworkConnected(activity)) {
            loadVersionList(false);
        } else {
            finishRefresh();
        }
        // Each button drops taps for 2 seconds after an accepted one, so a double tap opens at
        // most one screen.
        RxView.clicks(rvQuickBackTone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Navigates only when checkAuthStatus returns true; otherwise that method
                        // has already shown its dialog. This button sends isNotAdd 1 and position
                        // 0, while the list click sends the tapped position.
                        if (checkAuthStatus()) {
                            bundle = new Bundle();
                            bundle.putInt("isNotAdd", 1);

                            Intent intent = new Intent(activity, QuickBackToneActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("position", 0);
                            startActivity(intent);
                        }
                    }
                });
        RxView.clicks(rvReprot)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // This shortcut does not call checkAuthStatus.
                        Intent intent = new Intent(activity, SampleCaseActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(rvRecharge)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Recharge also skips the auth check and sends isNotAdd 0, unlike the 1
                        // sent to QuickBackToneActivity.
                        Intent intent = new Intent(activity, WXEntryActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Runs setupRecyclerView on each call, giving the list a new LinearLayoutManager, then sets
     * the adapter and its item click.
     */
    @Override
    public void bindVersionAdapter(ConfigerAdapter adapter) {
        setupRecyclerView(mrecyclerView, new LinearLayoutManager(getActivity()));
        mrecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // Same gate and extras as the quick back tone button, except that position is the
                // tapped item's position; tapping the third row sends 2.
                if (checkAuthStatus()) {
                    bundle = new Bundle();
                    bundle.putInt("isNotAdd", 1);

                    Intent intent = new Intent(activity, QuickBackToneActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void finishRefresh() {
        // Ends the header animation; initData and onRefresh also call it directly when offline.
        mSwipeRefreshLayout.finishRefreshing();
    }

    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when adapter contents
        // change, which relies on item changes not altering its size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private boolean checkAuthStatus() {
        // The user info is fetched again on each call, so a status changed elsewhere is seen on
        // the next tap.
        userInfo = UserManager.getInstance(activity).getUserInfo();
        // Status 2 returns true with no dialog. Statuses 0 and 3 offer a button to
        // CertificationActivity or a close button; 1 shows an information dialog. Any other value
        // matches no case, and the method returns authorized as the last call left it, false if it
        // was never set.
        switch (userInfo.getAuthStatus()) {
            case 0:
                authorized = false;
                final ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.setDialogTitle(getString(R.string.title_dialog));
                dialog.setMessage(getString(R.string.auth_status_no));
                dialog.setSureListener(getString(R.string.new_auth), new ConfirmDialog.SureListener() {
                    @Override
                    public void onSure() {
                        // Starts certification and then dismisses the dialog.
                        startActivity(new Intent(ConfigerFragment.this.getActivity(), CertificationActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(getString(R.string.see_again), new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case 1:
                authorized = false;
                final ConfirmDialog dialog1 = new ConfirmDialog(getActivity());
                dialog1.setDialogTitle(getString(R.string.title_dialog));
                dialog1.setMessage(getString(R.string.auth_status_review));
                dialog1.setSureListener(getString(R.string.yes), new ConfirmDialog.SureListener() {
                    @Override
                    public void onSure() {
                        dialog1.dismiss();
                    }
                });
                // The cancel label here is an empty string; its listener only dismisses.
                dialog1.setCancelListener("", new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
                break;
            case 2:
                authorized = true;
                break;
            case 3:
                authorized = false;
                final ConfirmDialog dialog2 = new ConfirmDialog(getActivity());
                dialog2.setDialogTitle(getString(R.string.title_dialog));
                dialog2.setMessage(getString(R.string.auth_stuatus_failed));
                dialog2.setSureListener(getString(R.string.again_subimt), new ConfirmDialog.SureListener() {
                    @Override
                    public void onSure() {
                        startActivity(new Intent(ConfigerFragment.this.getActivity(), CertificationActivity.class));
                        dialog2.dismiss();
                    }
                });
                dialog2.setCancelListener(getString(R.string.see_again), new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
                break;
        }
        return authorized;
    }
}
