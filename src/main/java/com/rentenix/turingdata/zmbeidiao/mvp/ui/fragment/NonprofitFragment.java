/*
 * Collects five organization details in a form, checks them and sends them to the presenter as one
 * request. A tap on the submit view runs the checks in a fixed order: the network first, then each
 * field. Only when every check passes is a NonprofitRequest built and handed to the presenter.
 * When the presenter calls launchActivity, the fragment opens the given activity with an
 * "isNotAdd" flag of 1 and then calls killMyself.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.NonprofitFragmentComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.NonprofitModule;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class NonprofitFragment extends BaseFragment<NonprofitPresenter> implements NonprofitContract.NonprofitView {
    @BindView(R.id.edit_fei_comname)
    EditView editFeiComname;
    @BindView(R.id.edit_fei_yingyecode)
    EditView editFeiYingyecode;
    @BindView(R.id.edit_fei_zhuce)
    EditView editFeiZhuce;
    @BindView(R.id.edit_fei_link)
    EditView editFeiLink;
    @BindView(R.id.edit_fei_address)
    EditView editFeiAddress;
    @BindView(R.id.tv_fei_submit)
    TextView tvFeiSubmit;

    /**
     * Replaced with a new Bundle on each launchActivity call, so no extras carry over from an
     * earlier launch.
     */
    private Bundle bundle;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with a module holding this view, then injects this
        // fragment; the presenter used in initData comes from this injection.
        NonprofitFragmentComponent.builder()
                .appComponent(appComponent)
                .nonprofitModule(new NonprofitModule(this))
                .build()
                .injectNonprofitFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_nonprofit, container, false);
    }

    @Override
    protected void initData() {
        // throttleFirst keeps the first tap and drops every further tap for 3 seconds, so a quick
        // double tap submits only once.
        RxView.clicks(tvFeiSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each check returns at its first failure, so only one message shows.
                        // Tapping with no network and an empty form reports only the network.
                        if (!AndroidUtils.isNetworkConnected(getContext())) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        // TextUtils.isEmpty rejects only zero-length text, so a field holding just
                        // spaces passes this check.
                        if (TextUtils.isEmpty(editFeiComname.getText().toString())) {
                            showMessage("请填写企业名称!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiYingyecode.getText().toString())) {
                            showMessage("请填写组织机构代码!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiZhuce.getText().toString())) {
                            showMessage("请填写营业执照注册号!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiLink.getText().toString())) {
                            showMessage("请填写企业联系人!");
                            return;
                        }
                        if (TextUtils.isEmpty(editFeiAddress.getText().toString())) {
                            showMessage("请填写企业地址!");
                            return;
                        }
                        // The two fixed codes are sent with every request. The mapping is not
                        // one-to-one by name: editFeiZhuce goes to OrgBusiLic and
                        // editFeiYingyecode goes to OrgCode.
                        NonprofitRequest request = new NonprofitRequest();
                        request.setAuthType("2");
                        request.setOrgAuthWay("3");
                        request.setOrgName(editFeiComname.getText().toString());
                        request.setOrgLinkman(editFeiLink.getText().toString());
                        request.setOrgBusiAddr(editFeiAddress.getText().toString());
                        request.setOrgBusiLic(editFeiZhuce.getText().toString());
                        request.setOrgCode(editFeiYingyecode.getText().toString());
                        presenter.submitNonprofit(request);
                    }
                });
    }

    @Override
    public void launchActivity(@NonNull Class targetActivity) {
        // Starts the target with isNotAdd set to 1, then calls killMyself so this fragment does
        // not stay behind the new screen.
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityNavigator.with(activity).startActivity(targetActivity, bundle);
        killMyself();
    }
}
