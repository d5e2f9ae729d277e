/*
 * Drives a phone-plus-SMS-code sign-in screen. initViews wires throttled click streams on the code
 * button and the login button; each reads the phone field, validates it, and only then calls the
 * presenter. The code button asks the presenter to check the number with a MobileRequest. The
 * login button sends a QuickLoginRequest once the code is exactly six characters. The presenter
 * answers through the view contract: startCountdown and resetCountdown drive the TimeButton, and
 * launchActivity opens whichever class it passes.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.QuickLoginComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickLoginModule;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.QuickLoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.QuickLoginPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class QuickLoginActivity extends BaseActivity<QuickLoginPresenter> implements QuickLoginContract.View {
    @BindView(R.id.et_phone)
    public ClearEditText et_phone;
    @BindView(R.id.et_code)
    public ClearEditText et_code;
    @BindView(R.id.tb_code)
    public TimeButton tb_code;
    @BindView(R.id.btn_quick_login)
    public TextView btn_quick_login;
    /**
     * Replaced with a new Bundle on each launchActivity call, so extras from an earlier launch
     * never carry over.
     */
    private Bundle bundle;
    /**
     * Hold the last trimmed input values; each click handler re-reads them first, so validation
     * never sees stale text.
     */
    private String phone, code;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one, with a module holding this
        // activity as the view, then injects the activity so the presenter field is set before any
        // click handler reads it.
        QuickLoginComponent.builder()
                .initialize(appComponent)
                .quickLoginModule(new QuickLoginModule(this))
                .build().injectQuickLoginActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflates with a null parent and attachToRoot false, so the returned view has no parent
        // layout params yet.
        return LayoutInflater.from(this).inflate(R.layout.activity_quick_login, null, false);
    }

    @Override
    protected void initViews() {
        // The countdown lasts 1000 * 60 = 60,000 ms, that is 60 seconds; the tick and idle texts
        // come from string resources.
        tb_code.setTickText(getString(R.string.restart_seconds))
                .setIdleText(getString(R.string.get_code))
                .setDurationMillis(1000 * 60);
        // throttleFirst passes the first click and drops any further clicks for 3 seconds, so a
        // double tap sends only one request.
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(QuickLoginActivity.this, tb_code);
                        phone = et_phone.getText().toString().trim();
                        // An empty phone is rejected before the format check; each failure only
                        // shows a message and sends nothing to the presenter.
                        if (StringUtils.isEmpty(phone)) {
                            showMessage(getString(R.string.phone));
                        } else {
                            if (StringUtils.isMobileNumber(phone)) {
                                MobileRequest mobileRequest = new MobileRequest(phone);
                                // The countdown is not started here; it starts only when the
                                // presenter calls startCountdown.
                                presenter.checkMobileRegistered(mobileRequest);
                            } else {
                                showMessage(getString(R.string.success_phone));
                            }
                        }
                    }
                });
        RxView.clicks(btn_quick_login)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(QuickLoginActivity.this, btn_quick_login);
                        code = et_code.getText().toString().trim();
                        phone = et_phone.getText().toString().trim();
                        // Checks run in this order: phone empty, phone format, code empty, code
                        // length. The first failure shows its message and stops.
                        if (StringUtils.isEmpty(phone)) {
                            showMessage(getString(R.string.phone));
                        } else {
                            if (StringUtils.isMobileNumber(phone)) {
                                if (StringUtils.isEmpty(code)) {
                                    showMessage(getString(R.string.code));
                                } else {
                                    // Length is counted after trimming, so " 123456 " passes as 6,
                                    // while "12345" fails with the code_success resource message.
                                    if (code.length() == 6) {
                                        // The first argument is the fixed value "F"; the trimmed
                                        // phone and code follow.
                                        QuickLoginRequest quickLoginRequest = new QuickLoginRequest("F", phone, code);
                                        presenter.quickLogin(quickLoginRequest);
                                    } else {
                                        showMessage(getString(R.string.code_success));
                                    }
                                }
                            } else {
                                showMessage(getString(R.string.success_phone));
                            }
                        }
                    }
                });
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz) {
        // Every call passes isNotAdd 1, whatever class the presenter chose, and this activity is
        // not finished.
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityNavigator.with(this)
                .startActivity(clazz, bundle);
    }

    @Override
    public void startCountdown() {
        // Called by the presenter; runs the 60-second countdown configured in initViews.
        tb_code.start();
    }


    @Override
    public void resetCountdown() {
        tb_code.reset();
    }
}
