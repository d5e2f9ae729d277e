/*
 * Runs a sign-up screen. initViews sets up the code countdown and the styled agreement label, then
 * wires throttled clicks on the label, the code button and the register button, plus a listener
 * that shows or hides the password. Register clicks validate every field in a fixed order, and
 * only then hand the presenter a RegisterRequest, or its subclass that carries an invite code. The
 * presenter answers through startCountdown once a code is sent, and through launchActivity after
 * registration. That call either opens MainActivity and finishes this screen, or passes a class to
 * AppManagerHelper.finishAllAndStart.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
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
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.RegisterComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.RegisterModule;
import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MobileRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RegisterRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RegisterPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_phone)
    ClearEditText et_phone;
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.et_code)
    ClearEditText et_code;
    @BindView(R.id.tb_code)
    TimeButton tb_code;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.eye_checkbox)
    CheckBox eye_checkbox;
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * The agreement checkbox; a register click is refused with the agreement message until it is
     * checked.
     */
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    /**
     * Replaced with a new Bundle on each navigation, so one launch's extras are not reused by
     * another.
     */
    private Bundle bundle;
    /**
     * Refreshed from the inputs on each click. An empty inviteCode selects the plain
     * RegisterRequest.
     */
    private String phone, password, code, inviteCode;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        RegisterComponent.builder()
                .initialize(appComponent)
                .registerModule(new RegisterModule(this))
                .build().injectRegisterActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_register, null, false);
    }

    @Override
    protected void initViews() {
        tb_code.setTickText(getString(R.string.restart_seconds))
                .setIdleText(getString(R.string.get_code))
                .setDurationMillis(1000 * 60);
        // Html.fromHtml renders the two font colors; the %s slot receives the agreement title, so
        // only that part takes the second color.
        tvAgreement.setText(Html.fromHtml(String.format(
                "<font color=\"#2b2b2b\">我已阅读并同意</font><font color=\"#D3b170\">%s</font>",
                "《示例服务协议》")));

        phone = et_phone.getText().toString().trim();
        // Throttled to one click per 3 seconds, like the buttons, so quick taps open the agreement
        // screen only once.
        RxView.clicks(tvAgreement)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // isNotAdd is 0 when opening the agreement screen, unlike the 1 used for
                        // MainActivity in launchActivity.
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityNavigator.with(RegisterActivity.this)
                                .startActivity(AgreementActivity.class, bundle);
                    }
                });
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(RegisterActivity.this, tb_code);
                        phone = et_phone.getText().toString().trim();
                        if (StringUtils.isEmpty(phone)) {
                            showMessage(getString(R.string.phone));
                        } else {
                            if (StringUtils.isMobileNumber(phone)) {
                                MobileRequest mobileRequest = new MobileRequest(phone);
                                // This asks the presenter to send a code, not to check
                                // registration; the countdown begins only when the presenter calls
                                // startCountdown.
                                presenter.sendVerificationCode(mobileRequest);
                            } else {
                                showMessage(getString(R.string.success_phone));
                            }
                        }
                    }
                });
        RxView.clicks(btn_register)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AndroidUtils.hideKeyboard(RegisterActivity.this, btn_register);
                        code = et_code.getText().toString().trim();
                        password = et_password.getText().toString().trim();
                        phone = et_phone.getText().toString().trim();
                        inviteCode = etInviteCode.getText().toString().trim();
                        // Validation order is: phone empty, phone format, password empty, password
                        // characters, password length, code empty, code length, invite code
                        // length, agreement checkbox. The first failure shows its resource
                        // message, and nothing is sent.
                        if (StringUtils.isEmpty(phone)) {
                            showMessage(getString(R.string.phone));
                        } else {
                            if (StringUtils.isMobileNumber(phone)) {
                                if (StringUtils.isEmpty(password)) {
                                    showMessage(getString(R.string.password));
                                } else {
                                    // The character check comes before the length check, so a
                                    // password failing isAsciiWithoutSpace reports error_pwd even
                                    // if it is also shorter than 6.
                                    if (StringUtils.isAsciiWithoutSpace(password)) {
                                        // The minimum is 6 characters after trimming: "abc12" (5)
                                        // is refused, while "abc123" passes.
                                        if (password.length() < 6) {
                                            showMessage(getString(R.string.check_password));
                                        } else {
                                            if (StringUtils.isEmpty(code)) {
                                                showMessage(getString(R.string.code));
                                            } else {
                                                if (code.length() == 6) {
                                                    // The invite code is optional. Length 0 counts as
                                                    // absent and length 5 passes; any other length, such
                                                    // as 4 or 6, is refused.
                                                    if (inviteCode.length() != 0 && inviteCode.length() != 5) {
                                                        showMessage(getString(R.string.check_invite_code));
                                                    } else {
                                                        if (checkBox.isChecked()) {
                                                            // An empty invite code gives the three-argument
                                                            // RegisterRequest; a 5-character one gives
                                                            // RegisterIRequest, which is assignable to
                                                            // RegisterRequest. Both take code, password and
                                                            // phone in that order.
                                                            RegisterRequest registerRequest = StringUtils.isEmpty(inviteCode) ?
                                                                    new RegisterRequest(code, password, phone) :
                                                                    new RegisterRequest.RegisterIRequest(code, password, phone, inviteCode);
                                                            presenter.register(registerRequest);
                                                        } else {
                                                            showMessage(getString(R.string.agreement));
                                                        }
                                                    }
                                                } else {
                                                    showMessage(getString(R.string.code_success));
                                                }
                                            }
                                        }
                                    } else {
                                        showMessage(getString(R.string.error_pwd));
                                    }

                                }
                            } else {
                                showMessage(getString(R.string.success_phone));
                            }
                        }
                    }

                });
        // Switches the password field between visible and masked input types; both branches then
        // put the cursor back at the end of the text.
        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
    public void launchActivity(@NonNull Class<?> clazz) {
        // A null class means no specific target. MainActivity opens with isNotAdd 1, and finish
        // removes this screen, so Back does not return to it.
        if (clazz == null) {
            bundle = new Bundle();
            bundle.putInt("isNotAdd", 1);
            ActivityNavigator.with(this)
                    .startActivity(MainActivity.class, bundle);
            finish();
        } else {
            // Any other class goes to AppManagerHelper.finishAllAndStart, and this method does no
            // finish of its own.
            AppManagerHelper.finishAllAndStart(clazz);
        }
    }

    @Override
    public void startCountdown() {
        // Called by the presenter after a code request; runs the 60,000 ms countdown set in
        // initViews.
        tb_code.start();
    }
}
