/*
 * Runs a two-stage phone change, where the enabled state of et_phone is the only record of which
 * stage is active. In stage one the field is disabled: a code is requested for the account with
 * TokenRequest and checked with modify type "2". The presenter then calls showNewPhoneStage. In
 * stage two the typed number gets its own code through MobileRequest and is bound with
 * AlterPhoneRequest. After that, onPhoneChanged asks the presenter to log out and onLoggedOut
 * clears the session and returns to LoginActivity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerAlterPhoneComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterPhoneModule;
import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPhoneRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.SmsCodePresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Changes the phone number in two stages. While et_phone is disabled, a code is checked against
 * the current account. showNewPhoneStage then enables et_phone for the new number, and the same two
 * buttons switch to binding it.
 */
public class AlterPhoneActivity extends BaseActivity<SmsCodePresenter> implements PhoneContract.View {

    @BindView(R.id.et_phone)
    public ClearEditText et_phone;
    @BindView(R.id.et_code)
    public ClearEditText et_code;
    @BindView(R.id.tb_code)
    public TimeButton tb_code;
    @BindView(R.id.btn_quick_login)
    public TextView btn_quick_login;
    /**
     * phone and code are overwritten from the fields on every button click and are read only by
     * the two click methods.
     */
    private String phone;
    private String code;
    /**
     * Loaded in initViews; onLoggedOut later changes and saves this same object, so initViews must
     * have run first.
     */
    private UserInfo userInfo;
    /**
     * Created from this activity before injection and handed to the presenter side through
     * getRxPermissions.
     */
    private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;

    /**
     * 初始化Dagger2
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(this);
        DaggerAlterPhoneComponent
                .builder()
                .initialize(appComponent)
                .alterPhoneModule(new AlterPhoneModule(this))
                .build()
                .injectAlterPhoneActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_alter_phone, null, false);
    }


    @Override
    protected void initViews() {
        // The current mobile is set as the hint, not the text, so et_phone stays empty and
        // disabled during stage one.
        userInfo = UserManager.getInstance(this).getUserInfo();
        tb_code.setTickText(getString(R.string.restart_seconds))
                .setIdleText(getString(R.string.get_code))
                .setDurationMillis(60000L);
        // 先显示当前手机号，验证通过后才可输入新手机号
        et_phone.setHint(userInfo.getMobile());
        et_phone.setHintTextColor(getResources().getColor(R.color.text_gray));
        et_phone.setEnabled(false);
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内只响应一次点击事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        //获取验证码
                        requestPhoneCode();
                    }
                });
        RxView.clicks(btn_quick_login)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内只响应一次点击事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        //提交验证码
                        submitPhoneBinding();
                    }
                });

    }

    private void requestPhoneCode() {
        AndroidUtils.hideKeyboard(AlterPhoneActivity.this, tb_code);
        phone = et_phone.getText().toString().trim();
        // An empty number is an error only in stage two; in stage one the field is empty and
        // disabled, so the code goes to the else branch and sends a TokenRequest.
        if (StringUtils.isEmpty(phone) && et_phone.isEnabled()) {
            showMessage(getString(R.string.phone));
        } else {
            // Stage two sends the typed number; stage one sends no number at all.
            if (et_phone.isEnabled()) {
                MobileRequest request = new MobileRequest(phone);
                presenter.resendSmsCode(request);
            } else {
                TokenRequest request = new TokenRequest();
                presenter.requestTokenCode(request);
            }
        }
    }

    private void submitPhoneBinding() {
        AndroidUtils.hideKeyboard(AlterPhoneActivity.this, tb_code);
        phone = et_phone.getText().toString().trim();
        code = et_code.getText().toString().trim();
        // The code checks come first in both stages, and the number is checked only in stage two;
        // a code of "123456" with an empty number in stage two gives the phone message.
        if (StringUtils.isEmpty(code)) {
            showMessage(getString(R.string.code));
        } else if (code.length() != 6) {
            showMessage(getString(R.string.code_success));
        } else {
            if (et_phone.isEnabled()) {
                if (!StringUtils.isEmpty(phone)) {
                    AlterPhoneRequest request = new AlterPhoneRequest();
                    request.setSmsVeriCode(code);
                    request.setMobile(phone);
                    presenter.alterPhone(request);
                } else {
                    showMessage(getString(R.string.phone));
                }
            } else {
                CheckCodeRequest request = new CheckCodeRequest();
                request.setSmsVeriCode(code);
                // The modify type "2" is the one difference from the request
                // AlterLoginPasswordActivity sends.
                request.setModifyType("2");
                presenter.checkSmsCode(request);
            }

        }
    }

    @Override
    public void startPhoneCountdown() {
        // Called by the presenter after a code has been sent, in either stage.
        tb_code.start();
    }

    @Override
    public void enableSendButton() {
        // Re-enables the code button so the user can ask again.
        tb_code.reset();
    }

    @Override
    public void showNewPhoneStage() {
        // Clears the stage-one text and code, and enabling the field is what switches both click
        // methods to stage two; the button label changes but its handler stays the same.
        et_phone.setText("");
        et_phone.setHintTextColor(getResources().getColor(R.color.hint_text_gray_2));
        et_phone.setEnabled(true);
        et_phone.setHint(getString(R.string.new_phone));
        btn_quick_login.setText(getString(R.string.banding));
        tb_code.reset();
        et_code.setText("");
        et_phone.requestFocus();
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onLoggedOut() {
        // The logged-out status and an empty token are saved before finishAllAndStart closes the
        // open activities and opens LoginActivity.
        showMessage(getString(R.string.alert_banding));
        userInfo.setLoginStatus(0);
        UserManager.getInstance(this).saveUserInfo(userInfo);
        SharedPrefUtils.putString(this, "token", "");
        AppManagerHelper.finishAllAndStart(LoginActivity.class);
    }

    @Override
    public void onPhoneChanged() {
        // Reached after the new number is bound; the presenter's logout leads to onLoggedOut.
        TokenRequest request = new TokenRequest();
        presenter.logout(request);
    }
}
