/*
 * Resets a password using a phone number, an SMS code and a new password. Tapping the code button
 * validates the phone and asks the presenter to check registration. The 60-second countdown on
 * that button starts only when onCodeSent is called. The submit button validates phone, code and
 * password in a fixed order, shows the message for the first failure, and otherwise sends a reset
 * request to the presenter. launchActivity opens the requested screen with an extra and then calls
 * killMyself.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.rentenix.turingdata.zmbeidiao.component.ForgetPasswordComponentImpl;
import com.rentenix.turingdata.zmbeidiao.di.module.ForgetPasswordModule;
import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ForgetPwdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ForgetPasswordPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    @BindView(R.id.et_phone)
    ClearEditText et_phone;
    @BindView(R.id.et_code)
    ClearEditText et_code;
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.eye_checkbox)
    public CheckBox eye_checkbox;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.tb_code)
    TimeButton tb_code;

    /**
     * Recreated on each launchActivity call. It only carries the extra for the next screen.
     */
    private Bundle extras;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        ForgetPasswordComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_retrieve_password,null,false);
    }

    @Override
    protected void initViews() {
        // The countdown is configured here but not started. onCodeSent starts it.
        tb_code.setTickText(getString(R.string.restart_seconds)).setIdleText(getString(R.string.get_code)).setDurationMillis(60000);
        // throttleFirst passes the first click and drops any others for 3 seconds, so repeated
        // taps send at most one request in that window.
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(ForgetPasswordActivity.this,tb_code);
                        // Trimmed before validation, so a phone made only of spaces is treated as
                        // empty.
                        String phone=et_phone.getText().toString().trim();

                        if (StringUtils.isEmpty(phone)){
                            showMessage(getString(R.string.phone));
                        }else if (!StringUtils.isMobileNumber(phone)){
                            showMessage(getString(R.string.success_phone));
                        }else {
                            MobileRequest request=new MobileRequest(phone);
                            presenter.checkRegistered(request);
                        }
                    }
                });
        RxView.clicks(btn_register)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(ForgetPasswordActivity.this,tb_code);
                        String phone=et_phone.getText().toString().trim();
                        String code=et_code.getText().toString().trim();
                        String password=et_password.getText().toString().trim();
                        // Checks stop at the first failure, in this order: phone present, phone
                        // valid, code present, code exactly 6 characters, password present,
                        // password passes isAsciiWithoutSpace, password at least 6 characters. For
                        // example, a valid phone with code "12345" fails at the length check, and
                        // the password is never examined.
                        if (StringUtils.isEmpty(phone)){
                            showMessage(getString(R.string.phone));
                        }else if (!StringUtils.isMobileNumber(phone)){
                            showMessage(getString(R.string.success_phone));
                        }else if(StringUtils.isEmpty(code)){
                            showMessage(getString(R.string.code));
                        }else if(code.length()!=6){
                            showMessage(getString(R.string.code_success));
                        }else if(StringUtils.isEmpty(password)){
                            showMessage(getString(R.string.password));
                        }else if (!StringUtils.isAsciiWithoutSpace(password)){
                            showMessage(getString(R.string.error_pwd));
                        }else if(password.length()<6){
                            showMessage(getString(R.string.check_password));
                        }else {
                            // The constructor takes its arguments in the order phone, password,
                            // code.
                            ForgetPwdRequest request=new ForgetPwdRequest(phone,password,code);
                            presenter.resetPassword(request);
                        }
                    }
                });

        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type can move the cursor, so both branches put the selection
                // back at the end of the text.
                if (isChecked) {
                    //显示密码
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                } else {
                    //隐藏密码
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable editable = et_password.getText();
                    Selection.setSelection(editable, editable.length());
                }
            }
        });

    }

    @Override
    public void launchActivity(@NonNull Class activityClass) {
        // Passes isNotAdd = 1 to the started screen, then calls killMyself once the start has been
        // requested.
        extras=new Bundle();
        extras.putInt("isNotAdd",1);
        ActivityNavigator.with(this)
                .startActivity(
                        activityClass, extras);
        killMyself();
    }

    @Override
    public void onCodeSent() {
        // Starts the countdown configured in initViews. Nothing else in this screen starts it.
        tb_code.start();
    }
}
