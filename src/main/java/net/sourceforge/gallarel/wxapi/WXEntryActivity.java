/*
 * The recharge screen, built on BaseActivity with an injected RechargePresenter. initViews wires
 * the pay-method rows and the charge button, then asks the presenter for the package list. The
 * presenter answers through the RechargeContract.View callbacks: bindRechargeAdapter puts the
 * packages in a grid, showRechargeAmount shows the minimum, and showRechargeItem fills the form.
 * pay() checks the typed amount against presenter.getMoney() and sends one RechargeRequest down
 * the path of the checked radio button.
 */
package net.sourceforge.gallarel.wxapi;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerWxEntryComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.WXEntryModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RechargeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RechargePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.RechargeAdapter;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Account recharge. A package from the list fills in its amount; the blank entry after the
 * packages lets the user type an amount, which may not be under the minimum. Paying with WeChat
 * asks the backend for the pay info, paying with Alipay submits the recharge order; no payment app
 * is linked into this build, so either way the order stays unpaid and the balance is unchanged.
 */
public class WXEntryActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.recycler_recharge)
    RecyclerView recyclerRecharge;
    @BindView(R.id.tv_topup_money)
    EditText tvTopupMoney;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.radio_Alipay)
    RadioButton radioAlipay;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.recharge_name)
    TextView rechargeName;
    @BindView(R.id.tv_topupunit)
    TextView tvTopupunit;
    @BindView(R.id.least_money)
    TextView leastMoney;
    @BindView(R.id.line)
    View line;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills the presenter field that initViews and pay() call. WXEntryModule
        // receives this activity.
        DaggerWxEntryComponent.builder().setAppComponent(appComponent)
                .setAppModule(new WXEntryModule(this)).build().injectWXEntryActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent, so layout params on the layout's root element are not applied
        // here.
        return LayoutInflater.from(this).inflate(R.layout.activity_wx_entry, null, false);
    }

    @Override
    protected void initViews() {
        // WeChat is the default pay method.
        radioWechat.setChecked(true);
        // Each row click checks its own button and unchecks the other, so exactly one method stays
        // chosen. pay() reads only radioWechat.
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioWechat.setChecked(true);
                radioAlipay.setChecked(false);
            }
        });
        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioAlipay.setChecked(true);
                radioWechat.setChecked(false);
            }
        });
        // throttleFirst ignores further clicks for 2 seconds after one is handled, so a double tap
        // sends one request. By default the window is timed on RxJava's computation scheduler,
        // which tests can replace.
        RxView.clicks(tv_charge).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AndroidUtils.hideKeyboard(WXEntryActivity.this, tvTopupMoney);
                pay();
            }
        });
        // The minimum amount is loaded after the packages, by the presenter.
        presenter.loadRechargeList(new TokenRequest());
    }

    private void pay() {
        // Trimmed, so an amount made only of spaces counts as empty.
        String money = tvTopupMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入充值金额");
            return;
        }
        // BigDecimal compares values, not text or scale. With a minimum of 100, "100.00" passes,
        // while "99.99" is refused with the minimum in the message.
        if (new BigDecimal(money).compareTo(new BigDecimal(presenter.getMoney())) < 0) {
            showMessage("充值金额不能低于" + presenter.getMoney() + "元");
            return;
        }
        RechargeRequest request = new RechargeRequest();
        // The trimmed text is sent as typed, not the parsed number.
        request.setAmount(money);
        // "1" WeChat, "2" Alipay
        if (radioWechat.isChecked()) {
            request.setPayType("1");
            presenter.fetchPayInfo(request);
        } else {
            request.setPayType("2");
            presenter.submitRecharge(request);
        }
    }

    @Override
    public void bindRechargeAdapter(RechargeAdapter adapter) {
        // Three packages per row.
        recyclerRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerRecharge.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Item clicks go through showRechargeItem, so a tapped package fills the form the
                // same way the presenter's callback does.
                showRechargeItem((RechargeList) data);
            }
        });
    }

    @Override
    public void showRechargeItem(RechargeList rechargeList) {
        // The blank entry stands for an amount of the user's own.
        if (TextUtils.isEmpty(rechargeList.getActivityName())) {
            rechargeName.setText(getString(R.string.recharge_other_amount));
            // Clearing the box brings back the minimum hint set by showRechargeAmount, and the
            // focus puts the cursor there for typing.
            tvTopupMoney.setText("");
            tvTopupMoney.requestFocus();
        } else {
            rechargeName.setText(rechargeList.getActivityName());
            // A package's amount replaces whatever was typed. The user may still edit it, and
            // pay() checks it against the minimum like any typed amount.
            tvTopupMoney.setText(rechargeList.getRechargeAmt());
        }
    }

    @Override
    public void showRechargeAmount(String money) {
        // The same formatted minimum goes to both the label and the empty box's hint, passed as
        // the format argument of the string resource.
        leastMoney.setText(getString(R.string.recharge_least_money, money));
        tvTopupMoney.setHint(getString(R.string.recharge_least_money, money));
    }

    @Override
    public void showPayInfo(AppPayInfo info) {
        // The WeChat pay info would go to the WeChat app, which this build does not link, so the
        // order is left unpaid.
        showMessage(getString(R.string.recharge_unpaid));
    }

    /**
     * As in showPayInfo, the answer passed in is not read, so every answer shows the same unpaid
     * message.
     */
    @Override
    public void showRechargeResult(BaseResponse baseResponse) {
        // The Alipay order would go to the Alipay app, which this build does not link, so the
        // order is left unpaid.
        showMessage(getString(R.string.recharge_unpaid));
    }
}
