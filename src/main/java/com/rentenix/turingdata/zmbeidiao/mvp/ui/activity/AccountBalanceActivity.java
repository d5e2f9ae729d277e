/*
 * Shows the account balance and links to two other screens through throttled buttons. Each time
 * the activity resumes it asks the injected BalancePresenter for the balance with a new
 * TokenRequest. The presenter answers through showBalance, which writes into the text view bound
 * in initViews. setupActivityComponent must inject the presenter before onResume runs, because
 * onResume uses it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerAccountBalanceComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AccountBalanceModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.BalancePresenter;

import net.sourceforge.gallarel.wxapi.WXEntryActivity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Account balance, with the way to recharge (WXEntryActivity) and to the recharge records
 * (TransactionActivity). The balance is loaded again whenever the screen comes back to the front.
 */
public class AccountBalanceActivity extends BaseActivity<BalancePresenter> implements AccountContract.View {

    /**
     * Bound in initViews; showBalance relies on it already being set.
     */
    private TextView tvBalance;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, which is the AccountContract.View the presenter
        // reports back to.
        DaggerAccountBalanceComponent.builder().setLibraryComponent(appComponent)
                .setAccountBalanceModule(new AccountBalanceModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_account_balance, null, false);
    }

    @Override
    protected void initViews() {
        tvBalance = findViewById(R.id.tv_balance);
        // throttleFirst keeps only the first click in any two-second window, so a double tap opens
        // one screen instead of two.
        RxView.clicks(findViewById(R.id.tv_recharge)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                // Both buttons send the same isNotAdd value of 0 to their target screens.
                bundle.putInt("isNotAdd", 0);
                ActivityNavigator.with(AccountBalanceActivity.this).startActivity(WXEntryActivity.class, bundle);
            }
        });
        RxView.clicks(findViewById(R.id.tv_records)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                ActivityNavigator.with(AccountBalanceActivity.this).startActivity(TransactionActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the front, not only at first launch, so the balance is
        // fetched again after another screen closes.
        presenter.fetchBalance(new TokenRequest());
    }

    @Override
    public void showBalance(String balance) {
        // Prefixes the yuan sign to the amount, which is passed to StringUtils.formatMoney as the
        // presenter delivered it.
        tvBalance.setText("￥" + StringUtils.formatMoney(balance));
    }
}
