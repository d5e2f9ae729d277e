/*
 * Shows an order screen for the template passed in the intent under "TPLISTBEAN", with its name,
 * item labels, price and inputs, and sends it on when the confirm button is pressed. initViews
 * hands the inputs to the presenter, which fills the list through bindOrderAdapter. On confirm, a
 * signed parameter map is built and either opens AuthOfflineActivity, goes to submitReport or goes
 * to submitQuickReport. Which path runs depends on the stored "CREDITBIZMODE" flag and on the auth
 * label, which onActivityResult sets from AuthSelectActivity. The onReportSubmitted and
 * showReportError callbacks then move on to the next screen or show the error.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.SignUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.LineBreakLayout;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.OrderActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.OrderModule;
import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.OrderAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 查询订单页面
 */
public class OrderActivity extends BaseActivity<ReportPresenter> implements OrderContract.ReportView {
    @BindView(R.id.rv_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.version_context)
    LineBreakLayout versionContext;
    @BindView(R.id.bt_selection)
    TextView btSelection;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.auth_type)
    TextView authType;
    @BindView(R.id.select_auth_title)
    TextView selectAuthTitle;
    @BindView(R.id.select_auth)
    AutoRelativeLayout selectAuth;
    /**
     * Set once in initViews and read again by the confirm click and onReportSubmitted, so it is
     * null until initViews runs.
     */
    TemplateInfo.TplListBean template;
    /**
     * Holds the same input objects as the template and is handed to the presenter; the submit map
     * reads template.getInputs() directly, not this list.
     */
    List<TemplateInfo.TplListBean.InputsBean> inputs = new ArrayList<>();
    /**
     * Replaced on each showReportError call; the sure listener dismisses whichever dialog is
     * currently stored here.
     */
    private ConfirmDialog dialog;

    /**
     * Builds the injection graph from the app component and an OrderModule bound to this view,
     * then injects this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        OrderActivityComponent
                .builder()
                .initialize(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .injectOrderActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_order, null, false);
    }

    /**
     * Passes the auth label currently shown as "AUTH" and starts AuthSelectActivity for a result
     * with request code 291; the answer is handled in onActivityResult.
     */
    @OnClick({R.id.select_auth})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("AUTH", authType.getText().toString());
        ActivityNavigator.with(this).startActivityForResult(AuthSelectActivity.class, bundle, 291);
    }

    @Override
    protected void initViews() {
        // The intent must carry a TemplateInfo.TplListBean under "TPLISTBEAN"; the next line
        // dereferences it without a check.
        template = (TemplateInfo.TplListBean) getIntent().getSerializableExtra("TPLISTBEAN");

        inputs.addAll(template.getInputs());
        tvVersion.setText(template.getTplName());

        presenter.addInputs(inputs);

        // A stored value of exactly "1" shows the auth selector and its texts; any other value,
        // including the "" default when the key is missing, hides the selector and picks the
        // button text from hasSpecificItem.
        if ("1".equals(SharedPrefUtils.getString(OrderActivity.this, "CREDITBIZMODE", ""))) {
            selectAuthTitle.setVisibility(View.VISIBLE);
            selectAuth.setVisibility(View.VISIBLE);
            textConfirm.setText("请确认以上信息无误后，发送短息及邮件通知候选人完成授权");
            btSelection.setText(getString(R.string.order_button));
        } else {
            if (presenter.hasSpecificItem(template.getItems())) {
                btSelection.setText("信息确认无误，下一步");
            } else {
                btSelection.setText(getString(R.string.order_button_quick_select));
            }
            selectAuthTitle.setVisibility(View.GONE);
            selectAuth.setVisibility(View.GONE);
            textConfirm.setText("请确认以上信息无误");
        }

        // Any exception while building labels, such as a null display mode or summary, is printed
        // and leaves the labels empty; the price and click setup below still run.
        try {
            if (template.getDisplayMode().equals("1")) {
                List<String> namesList = new ArrayList<>();
                String customSummary = template.getCustomSummary();

                // Worked example: "A;x,y" gives ["A + ", "x", "y"] and "x,y" gives ["x", "y"];
                // with more than one ';', as in "A;x,y;z", only the first two parts are used,
                // giving ["A + ", "x", "y"].
                if (customSummary.split(";").length > 1) {
                    namesList.add(customSummary.split(";")[0] + " + ");
                    for (int i = 0; i < customSummary.split(";")[1].split(",").length; i++) {
                        namesList.add(customSummary.split(";")[1].split(",")[i]);
                    }
                } else {
                    for (int i = 0; i < customSummary.split(",").length; i++) {
                        namesList.add(customSummary.split(",")[i]);
                    }
                }

                versionContext.addLabels(namesList, true, true);
            } else {
                // For any display mode other than "1", label names come from the presenter's
                // buildItemNames over the items and the child template.
                versionContext.addLabels(presenter.buildItemNames(template.getItems(), template.getChildrenTemplate()), true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoney.setText(String.format("￥ %s", template.getChargeAmt()));

        // throttleFirst drops taps within 2 seconds after an accepted one, so a double tap submits
        // only once.
        RxView.clicks(btSelection).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onConfirmClick(aVoid);
            }

            public void onConfirmClick(Void aVoid) {
                //提交按钮
                TreeMap<String, String> map = new TreeMap<>();

                map.put("chnlId", "2");
                map.put("terType", "6");
                map.put("terVer", Build.VERSION.SDK);
                map.put("devId", AndroidUtils.getDeviceId(BaseApplication.getContext()));
                map.put("devName", Build.BRAND);
                map.put("osVer", AndroidUtils.getAppVersionName(BaseApplication.getContext()));
                map.put("devMode", Build.MODEL);

                // Each input's ioCode becomes a key, so an ioCode equal to a fixed key such as
                // "chnlId" overwrites it, and duplicate ioCodes keep the last value.
                for (int i = 0; i < template.getInputs().size(); i++) {
                    String ioValue = template.getInputs().get(i).getIoValue();
                    map.put(template.getInputs().get(i).getIoCode(), ioValue);
                }
                map.put("token", SharedPrefUtils.getString(OrderActivity.this, "token", null));
                map.put("tplId", template.getTplId());
                // The signature is computed over every entry put so far, token and tplId included;
                // anything added after this line would not be covered by it.
                map.put("sign", SignUtils.sign(map));

                // The flag is read again at click time instead of reusing the result from
                // initViews.
                if ("1".equals(SharedPrefUtils.getString(OrderActivity.this, "CREDITBIZMODE", ""))) {
                    //先判断是否开启鉴权，是否为离线详情，
                    if (authType.getText().toString().equals(getString(R.string.auth_offline))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("isNotAdd", 1);
                        bundle.putSerializable("AUTH", template);
                        ActivityNavigator.with(OrderActivity.this)
                                .startActivity(AuthOfflineActivity.class, bundle);
                    } else {
                        presenter.submitReport(map);
                    }
                } else {
                    presenter.submitQuickReport(map);
                }
            }
        });
    }

    /**
     * Branches on resultCode alone, whatever the requestCode: 292 sets offline and 293 sets
     * online; any other code leaves the label and button unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 292) {
            authType.setText(getString(R.string.auth_offline));
            btSelection.setText(getString(R.string.confirm_next));

        } else if (resultCode == 293) {

            authType.setText(getString(R.string.auth_online));

            btSelection.setText(getString(R.string.order_button));
        }
    }

    /**
     * Attaches the presenter's adapter with a vertical LinearLayoutManager.
     */
    @Override
    public void bindOrderAdapter(OrderAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Posts "2" with tag "AD_DOWNLOAD_ACTION" on EventBus before navigating. When hasSpecificItem
     * holds, it retargets this activity's own intent, which keeps its extras, to PythonActivity
     * and adds the inputs, items and authorized value; otherwise it opens AuthorizedActivity with
     * isNotAdd 0. In both cases this screen is finished.
     */
    @Override
    public void onReportSubmitted(String authorized) {
        EventBus.getDefault().post("2", "AD_DOWNLOAD_ACTION");
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        if (presenter.hasSpecificItem(template.getItems())) {
            Intent pythonIntent = getIntent().setClass(OrderActivity.this, PythonActivity.class);
            pythonIntent.putExtra("INPUT", (Serializable) template.getInputs());
            pythonIntent.putExtra("ITEM", (Serializable) template.getItems());
            pythonIntent.putExtra("AUTHORIZED", authorized);
            startActivity(pythonIntent);
        } else {
            ActivityNavigator.with(OrderActivity.this)
                    .startActivity(AuthorizedActivity.class, bundle);
        }
        killMyself();
    }

    /**
     * Shows the error text, with null turned into empty, in a dialog whose sure button dismisses
     * it; the cancel button gets an empty label and does nothing.
     */
    @Override
    public void showReportError(String id) {
        dialog = new ConfirmDialog(this);
        dialog.setMessage(StringUtils.trimNullToEmpty(id));
        dialog.setSureListener(
                getResources().getString(R.string.yes),
                new ConfirmDialog.SureListener() {
                    @Override
                    public void onSure() {
                        dialog.dismiss();
                    }
                });
        dialog.setCancelListener("", new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
