/*
 * Runs a screen where the user changes the login password after confirming an SMS code, with
 * Dagger supplying the presenter and the companion binding class filling the view fields.
 * initViews sets up the countdown button, two throttled click handlers and two show/hide toggles.
 * The code button and the submit button each validate the fields before calling the presenter. The
 * presenter answers through onCodeSent, which starts the countdown, and onCodeVerified, which
 * sends the password change.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerAlterLoginPasswordComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterLoginPasswordModule;
import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AlterPasswordRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CheckCodeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.PasswordPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Changes the login password in two steps. The SMS code is verified first. Only after the
 * presenter calls onCodeVerified are the old and new passwords sent.
 */
public class AlterLoginPasswordActivity extends BaseActivity<PasswordPresenter> implements PasswordContract.View {

    /**
     * Holds the current password, even though it is bound to the view id et_phone; both click
     * handlers, the eye_checkbox2 toggle and onCodeVerified read it.
     */
    @BindView(R.id.et_phone)
    ClearEditText old_password;
    /**
     * The new password; it is validated by the submit handler, sent by onCodeVerified, and shown
     * or hidden by eye_checkbox.
     */
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.tb_code)
    TimeButton tb_code;
    /**
     * The SMS code the user types; submission requires exactly six characters.
     */
    @BindView(R.id.et_code)
    ClearEditText et_code;
    /**
     * Starts code verification only; the password change itself waits for onCodeVerified.
     */
    @BindView(R.id.btn_register)
    TextView btn_register;
    /**
     * Toggles whether et_password is shown as plain text.
     */
    @BindView(R.id.eye_checkbox)
    public CheckBox eye_checkbox;
    /**
     * Toggles whether old_password is shown as plain text.
     */
    @BindView(R.id.eye_checkbox2)
    public CheckBox eye_checkbox2;

    /**
     * 初始化Dagger2
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this activity as
        // the view, then injects this activity.
        DaggerAlterLoginPasswordComponent
                .builder()
                .initialize(appComponent)
                .alterLoginPasswordModule(new AlterLoginPasswordModule(this))
                .build()
                .injectAlterLoginPasswordActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and attachToRoot false, so the layout's root is returned
        // unattached and its layout params are not resolved against a parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_alter_login_password, null, false);
    }


    @Override
    protected void initViews() {


        // The countdown runs 60000 ms, or 60 s, showing the tick text meanwhile and the idle text
        // once reset; only onCodeSent starts it and only onCodeVerified resets it here.
        tb_code.setTickText(getString(R.string.restart_seconds))
                .setIdleText(getString(R.string.get_code))
                .setDurationMillis(60000L);
        // throttleFirst passes a click and then drops all clicks for the next 3 s: clicks at 0 s,
        // 1 s, 2.5 s and 3.2 s deliver only the ones at 0 s and 3.2 s.
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内只响应一次点击事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        //获取验证码
                        if (TextUtils.isEmpty(old_password.getText().toString())) {
                            showMessage(getString(R.string.old_password));
                        } else if (old_password.getText().toString().length() < 6) {
                            showMessage(getString(R.string.check_password));
                        } else {
                            // The request is sent with no fields set from this screen.
                            TokenRequest request = new TokenRequest();
                            presenter.sendCode(request);
                        }
                    }
                });
        RxView.clicks(btn_register)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内只响应一次点击事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        //校验验证码
                        if (TextUtils.isEmpty(old_password.getText().toString())) {
                            showMessage(getString(R.string.old_password));
                        } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                            showMessage(getString(R.string.code));
                        } else if (et_code.getText().toString().length() != 6) {
                            showMessage(getString(R.string.code_success));
                        } else if (TextUtils.isEmpty(et_password.getText().toString())) {
                            showMessage(getString(R.string.password));
                        } else if (!StringUtils.isAsciiWithoutSpace(et_password.getText().toString())) {
                            showMessage(getString(R.string.error_pwd));
                        } else if (old_password.getText().toString().length() < 6) {
                            showMessage(getString(R.string.check_password));
                        } else if (et_password.getText().toString().length() < 6) {
                            showMessage(getString(R.string.check_password));
                        } else {
                            CheckCodeRequest request = new CheckCodeRequest();
                            // This screen sends the modify type "1", where AlterPhoneActivity
                            // sends "2" with the same request class.
                            request.setModifyType("1");
                            request.setSmsVeriCode(et_code.getText().toString());
                            // Only the code is sent here. The passwords are read again in
                            // onCodeVerified, so whatever the fields hold at that moment is
                            // what gets submitted.
                            presenter.verifyCode(request);
                        }

                    }
                });
        //密码是否明文显示
        eye_checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type can move the cursor, so each branch puts the selection
                // back at the end of the text.
                if (isChecked) {
                    // 设置为可见
                    old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable editable = old_password.getText();
                    Selection.setSelection(editable, editable.length());
                } else {
                    // 设置为不可见
                    old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable editable = old_password.getText();
                    Selection.setSelection(editable, editable.length());
                }
            }
        });
        // Same show/hide logic as the other toggle, applied to the new password field.
        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 设置为可见
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                } else {
                    // 设置为不可见
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                }
            }
        });

    }

    @Override
    public void onCodeSent() {
        // Called by the presenter once a code has been sent; starts the 60 s countdown that blocks
        // a new request.
        tb_code.start();
    }

    @Override
    public void onCodeVerified() {

        // Resets the countdown so another code can be requested, then reads both password fields
        // as they stand now and sends them without the SMS code.
        tb_code.reset();
        AlterPasswordRequest request = new AlterPasswordRequest();
        request.setLoginPass(old_password.getText().toString());
        request.setNewLoginPass(et_password.getText().toString());
        presenter.alterPassword(request);
    }
}
