/*
 * Password login screen. initViews creates the RxPermissions object and asks the presenter to
 * check permissions. On a throttled login tap it validates the phone and password and builds a
 * LoginRequest for presenter.login. launchActivity opens MainActivity with isNotAdd 1 and
 * finishes. The other buttons open the register, quick-login or forgot-password screens, and the
 * eye checkbox shows or hides the password.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerLoginComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.LoginModule;
import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LoginPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Password login screen. launchActivity is the presenter's way to leave this screen for the main
 * one.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.et_phone)
    ClearEditText et_phone;
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.eye_checkbox)
    public CheckBox eye_checkbox;
    @BindView(R.id.btn_forgetpassword)
    TextView btn_forgetpassword;
    @BindView(R.id.btn_quick_login)
    TextView btn_quick_login;

    /**
     * phone and password hold the trimmed text from the last login tap.
     */
    private String phone;
    private String password;
    private Bundle extras;
    /**
     * Created in initViews and handed back from getRxPermissions, so that getter returns null
     * before initViews runs.
     */
    private RxPermissions permissions;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
    }

    @Override
    protected void initViews() {
        // permissions is created before presenter.checkPermissions, so getRxPermissions already
        // returns it if the presenter asks for it during that call.
        permissions = new RxPermissions(this);
        presenter.checkPermissions();

        // throttleFirst lets one login tap through per three-second window, so quick repeated taps
        // send at most one request in that time.
        RxView.clicks(btn_login).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onLoginClick(aVoid);
            }

            public void onLoginClick(Void v) {
                AndroidUtils.hideKeyboard(LoginActivity.this, btn_login);
                phone = et_phone.getText().toString().trim();
                password = et_password.getText().toString().trim();
                // Checks run in order, and only the first failing one shows a message: empty
                // phone, then not a mobile number, then empty password, then a password under 6
                // characters. Input is trimmed first, so " 12345 " counts as 5 characters and is
                // rejected, while "123456" passes.
                if (StringUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.phone));
                } else if (!StringUtils.isMobileNumber(phone)) {
                    showMessage(getString(R.string.success_phone));
                } else if (StringUtils.isEmpty(password)) {
                    showMessage(getString(R.string.password));
                } else if (password.length() < 6) {
                    showMessage(getString(R.string.check_password));
                } else {
                    // LoginRequest gets the fixed first argument N together with the validated
                    // phone and password.
                    LoginRequest request = new LoginRequest("N", phone, password);
                    presenter.login(request);
                }
            }
        });

        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The visible variation shows the characters. The selection is then put after
                    // the last character, e.g. at 8 for an 8-character password, so the cursor
                    // stays at the end after the input type changes.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                } else {
                    // The hidden state sets TYPE_CLASS_TEXT together with the password variation,
                    // as the visible branch does with its own.
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                }
            }
        });
    }

    @Override
    public void launchActivity(Class cls) {
        // Starts MainActivity with isNotAdd 1, then finish() removes the login screen from the
        // back stack so Back does not return to it.
        extras = new Bundle();
        extras.putInt("isNotAdd", 1);
        ActivityNavigator.with(this).startActivity(MainActivity.class, extras);
        finish();
    }

    @OnClick({R.id.btn_register, R.id.btn_quick_login, R.id.btn_forgetpassword})
    public void click(View view) {
        // Register and quick login pass isNotAdd 1 through a fresh extras bundle, while forgot
        // password starts through AppManagerHelper with no bundle. Any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_register:// 注册
                extras = new Bundle();
                extras.putInt("isNotAdd", 1);
                ActivityNavigator.with(this).startActivity(RegisterActivity.class, extras);
                break;
            case R.id.btn_quick_login:// 快捷登录
                extras = new Bundle();
                extras.putInt("isNotAdd", 1);
                ActivityNavigator.with(this).startActivity(QuickLoginActivity.class, extras);
                break;
            case R.id.btn_forgetpassword:// 忘记密码
                AppManagerHelper.startActivity(this, ForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

}
