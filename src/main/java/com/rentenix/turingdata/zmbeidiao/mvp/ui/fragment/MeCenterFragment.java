/*
 * Shows an account center tab. Cached user details are drawn at once, and then the presenter
 * fetches fresh account data, which reaches showAccountCenter; that method updates the cached
 * UserInfo, saves it and redraws. Pull-to-refresh repeats the fetch, and finishRefresh ends the
 * animation. Menu rows open other screens, mostly with a Bundle holding isNotAdd, and EventBus
 * strings with a given tag trigger a reload or a redraw. The accountInfo field is shared by
 * drawing, the server update and the real-name row's click.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerMeCenterFragmentComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.MeCenterFragmentModule;
import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AccountPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.GifiActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SettingActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.functions.Action1;

public class MeCenterFragment extends BaseFragment<AccountPresenter> implements MeCenterContract.AccountView {


    @BindView(R.id.image_my_head)
    ImageView imageMyHead;

    @BindView(R.id.tv_my_company)
    TextView tvMyCompany;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;

    @BindView(R.id.menu_current_accountmoney)
    MenuItem menuCurrentAccountmoney;
    @BindView(R.id.mi_inviocimanager)
    MenuItem miInviocimanager;
    @BindView(R.id.mi_rechargelist)
    MenuItem miRechargelist;
    @BindView(R.id.menu_current_realname)
    MenuItem menuCurrentRealname;
    @BindView(R.id.mi_service)
    MenuItem miService;
    @BindView(R.id.iv_me_message)
    ImageView ivMeMessage;
    @BindView(R.id.rv_mecenter)
    RippleView rvMeMessage;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mi_setting)
    MenuItem mi_setting;
    @BindView(R.id.now_services)
    MenuItem now_services;

    /**
     * Scratch holder that each click handler reassigns before use; no handler reads a value left
     * by another.
     */
    private Bundle bundle;
    /**
     * Kept so showAccountInfo can restore the certification click after it has been replaced.
     */
    private View.OnClickListener companyClick;

    /**
     * Starts as the cached UserInfo from UserManager. showAccountCenter changes this same object,
     * so later clicks see the server's auth status.
     */
    private UserInfo accountInfo;
    
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // presenter is only assigned by inject(this), and loadAccount dereferences it, so this
        // must run before initData. The module gets this fragment as the AccountView that receives
        // results.
        DaggerMeCenterFragmentComponent
                .builder()
                .initialize(appComponent)
                .meCenterFragmentModule(new MeCenterFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mecenter, container, false);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so tagged events reach the fragment from
        // the first load until it is destroyed.
        EventBus.getDefault().register(this);
        initViews();
        // The cached copy is drawn before the network request, so the screen is filled right away.
        accountInfo = UserManager.getInstance(activity).getUserInfo();
        showAccountInfo(accountInfo);
        // false marks the first load, as opposed to a pull-to-refresh. The presenter reports back
        // through this fragment's AccountView methods.
        loadAccount(false);
    }

    /**
     * Single entry point for both the first load and pull-to-refresh; isRefresh is passed to the
     * presenter unchanged.
     */
    private void loadAccount(boolean isRefresh){
        presenter.loadAccount(isRefresh);
    }

    public void initViews() {
        SinaRefreshView headerView = new SinaRefreshView(activity);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(getResources().getColor(R.color.pull_down));
        mSwipeRefreshLayout.setHeaderView(headerView);
        // Only pull-down is used; load-more at the bottom is switched off.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderHeight(90);

        // A pull calls loadAccount(true), and the header keeps refreshing until finishRefresh
        // calls finishRefreshing.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadAccount(true);
            }
        });
        // showAccountInfo swaps this for an empty listener while auth status is 1.
        tvMyCompany.setOnClickListener(companyClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CertificationActivity.class);
                bundle = new Bundle();
                bundle.putInt("isNotAdd",0);
                intent.putExtra("bundle",bundle);
                activity.startActivity(intent);
            }
        });

        // Every row uses the same 2 s throttleFirst, so a quick double tap opens one screen, not
        // two.
        RxView.clicks(menuCurrentAccountmoney)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd",0);
                ActivityNavigator.with(activity).startActivity(AccountBalanceActivity.class,bundle);
            }
        });
        RxView.clicks(miInviocimanager)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd",0);
                ActivityNavigator.with(activity).startActivity(InvoiceManagerActivity.class,bundle);
            }
        });
        RxView.clicks(menuCurrentRealname)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Reads accountInfo at click time, so a status updated by showAccountCenter takes
                // effect without rebuilding the listener. Status 1 only shows the waitcredit
                // message; every other status opens certification.
                if(accountInfo.getAuthStatus()==1){
                    showMessage(getResources().getString(R.string.waitcredit));
                }else{
                    Intent intent = new Intent(activity, CertificationActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("isNotAdd",0);
                    intent.putExtra("bundle",bundle);
                    activity.startActivity(intent);
                }
            }
        });
        RxView.clicks(miRechargelist)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd",0);
                ActivityNavigator.with(activity).startActivity(ConsumeInfoActivity.class,bundle);
            }
        });
        RxView.clicks(now_services)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // dialog is final so the anonymous listeners below can dismiss it.
                final ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.setDialogTitle(getString(R.string.title_dialog));
                dialog.setMessage("4000000000");
                dialog.setSureListener("立即拨打", new ConfirmDialog.SureListener() {
                    @Override
                    public void onSure() {
                        // The sure button dials the same number the dialog shows, then closes the
                        // dialog.
                        AndroidUtils.callPhone(activity,"4000000000");
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener("不用了", new ConfirmDialog.CancelListener(){
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        RxView.clicks(miService)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // An implicit VIEW intent with a fixed web address; whichever app handles the link
                // opens it.
                Intent intent= new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse("http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        });
        RxView.clicks(rvMeMessage)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd",0);
                ActivityNavigator.with(activity).startActivity(MessageActivity.class,bundle);
            }
        });
        RxView.clicks(mi_setting)
                .throttleFirst(2,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                bundle = new Bundle();
                // Settings is the only screen here opened with isNotAdd 1; every other Bundle in
                // this fragment passes 0.
                bundle.putInt("isNotAdd",1);
                ActivityNavigator.with(activity).startActivity(SettingActivity.class,bundle);
            }
        });
    }

    /**
     * Receives only String events with tag AD_DOWNLOAD_ACTION, delivered on the main thread. "2"
     * fetches account data again, "1" redraws from the cached UserInfo, and any other string is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "AD_DOWNLOAD_ACTION")
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "2":
                loadAccount(false);
                break;
            case "1":
                // Guards the redraw, since showAccountInfo dereferences its argument at once.
                if(accountInfo!=null){
                    showAccountInfo(accountInfo);
                }
                break;
        }
    }

    @Override
    public void showAccountCenter(AccountCenter accountCenter) {
        // A null result changes nothing, and the screen keeps showing the cached data.
        if(accountCenter!=null){
            accountInfo.setMobile(accountCenter.getMobile());
            // The balance is kept as a String. showAccountInfo later formats it, or shows 0.00
            // when it is empty.
            accountInfo.setAcctBal(String.valueOf(accountCenter.getAcctBal()));
            accountInfo.setAuthStatus(accountCenter.getAuthStatus());
            accountInfo.setName(accountCenter.getName());
            accountInfo.setAuthType(accountCenter.getAuthType());
            accountInfo.setOrgName(accountCenter.getOrgName());
            accountInfo.setFailureReason(accountCenter.getFailureReason());
            accountInfo.setUnreadMsg(accountCenter.getUnreadMsg());
            accountInfo.setIdNo(accountCenter.getIdNo());
            accountInfo.setOrgBusiAddr(accountCenter.getOrgBusiAddr());
            // Saved before the redraw, so the cache already holds the fresh values.
            UserManager.getInstance(activity).saveUserInfo(accountInfo);
            // Called directly rather than posted, so the redraw runs right here with the updated
            // accountInfo.
            onEventMainThread("1");
            // GifiActivity opens only when auth status is 0 and a per-token flag is not false. The
            // key is the stored token plus "gifi", so token abc reads key abcgifi, and a missing
            // flag counts as true.
            if(accountInfo.getAuthStatus()==0 && SharedPrefUtils.getBoolean(activity,SharedPrefUtils.getString(activity, "token", null) + "gifi",true)){
                Intent intent = new Intent(activity, GifiActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh started in onRefresh.
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData; without it, EventBus would keep delivering events to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws every account-dependent view from userInfo. Only auth statuses 0 to 3 update the
     * company line and the real-name row; any other status leaves them as they were.
     */
    private void showAccountInfo(UserInfo userInfo){
        tvMyPhone.setText(userInfo.getMobile());
        // An empty balance shows ￥0.00; any other value goes through StringUtils.formatMoney.
        if(StringUtils.isEmpty(userInfo.getAcctBal())){
            menuCurrentAccountmoney.setRightText("￥"+"0.00");
        }else{
            menuCurrentAccountmoney.setRightText("￥"+StringUtils.formatMoney(String.valueOf(userInfo.getAcctBal())));
        }
        // Any unread value other than 1 shows the plain message icon.
        if(userInfo.getUnreadMsg()==1){
            ivMeMessage.setImageResource(R.mipmap.nav_newinformations);
        }else{
            ivMeMessage.setImageResource(R.mipmap.nav_informations);
        }
        // Reset first, so a status that has moved away from 1 gets the certification click back;
        // status 1 replaces it again below.
        tvMyCompany.setOnClickListener(companyClick);
        // Status 0 writes the gocredit text to both the company line and the real-name row.
        if(userInfo.getAuthStatus()==0){
            tvMyCompany.setText(getResources().getString(R.string.gocredit));
            menuCurrentRealname.setRightText(getResources().getString(R.string.gocredit));
        }else if(userInfo.getAuthStatus()==1){
            // authType 1 shows getName and 2 shows getOrgName; any other type keeps the previous
            // text. The same choice repeats for statuses 2 and 3.
            if(userInfo.getAuthType()==1){
                tvMyCompany.setText(userInfo.getName());
            }else if(userInfo.getAuthType()==2){
                tvMyCompany.setText(userInfo.getOrgName());
            }
            menuCurrentRealname.setRightText(getString(R.string.waitcredit));
            tvMyCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if(userInfo.getAuthStatus()==2){
            if(userInfo.getAuthType()==1){
                tvMyCompany.setText(userInfo.getName());
            }else if(userInfo.getAuthType()==2){
                tvMyCompany.setText(userInfo.getOrgName());
            }
            // Statuses 2 and 3 keep the certification click and differ only in this row's text:
            // creditsuccess for 2 and creditfailue for 3.
            menuCurrentRealname.setRightText(getResources().getString(R.string.creditsuccess));
        }else if(userInfo.getAuthStatus()==3){
            if(userInfo.getAuthType()==1){
                tvMyCompany.setText(userInfo.getName());
            }else if(userInfo.getAuthType()==2){
                tvMyCompany.setText(userInfo.getOrgName());
            }
            menuCurrentRealname.setRightText(getResources().getString(R.string.creditfailue));
        }

    }
}
