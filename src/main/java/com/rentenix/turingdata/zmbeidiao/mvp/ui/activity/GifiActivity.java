/*
 * Shows a prompt screen that, during view setup, writes false to a shared-preference flag keyed by
 * the stored token. It then lets the user go on to CertificationActivity or simply close. No
 * injection happens, because setupActivityComponent does nothing.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class GifiActivity extends BaseActivity {

    @BindView(R.id.go_certification)
    TextView goCertification;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;

    @Override protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    @Nullable protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry, and the window resizes when the keyboard does
        // appear. The status bar tint is set only on API 21 and up, where setStatusBarColor
        // exists.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_gray));
        }
    }

    @Override protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_gifi, null, false);
    }

    @Override protected void initViews() {
        // The key is the token string with gifi appended. With no token saved, the lookup yields
        // null and string concatenation makes the key nullgifi.
        SharedPrefUtils.putBoolean(this,SharedPrefUtils.getString(this,"token",null)+"gifi",false);
        // throttleFirst passes the first tap and drops further taps for three seconds, so the next
        // screen cannot open twice.
        RxView.clicks(goCertification).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override public void call(Void aVoid) {
                startActivity(new Intent(GifiActivity.this,CertificationActivity.class));
                finish();
            }
        });
        RxView.clicks(ivFinish).throttleFirst(3,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override public void call(Void aVoid) {
                finish();
            }
        });
    }
}
