/*
 * Shows two menu items that open AlterPhoneActivity and AlterLoginPasswordActivity. initViews
 * subscribes to clicks on both items with a 2-second throttle. Each click starts its activity
 * through ActivityNavigator with an isNotAdd extra. Only navigation happens here, with no
 * presenter calls.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SafeManagerActivity extends BaseActivity {
    @BindView(R.id.mi_alterphone)
    MenuItem mi_alterphone;
    @BindView(R.id.mi_alterloginpass)
    MenuItem mi_alter_loginpass;
    /**
     * Replaced with a new Bundle on every click, so the two items never share extras.
     */
    private Bundle bundle;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_safe_manager,null,false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initViews() {
        // throttleFirst(2, SECONDS): the first tap opens the screen, and further taps within 2
        // seconds are dropped.
        RxView.clicks(mi_alterphone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        // AlterPhoneActivity receives isNotAdd 1, while the password item below
                        // passes 0.
                        bundle.putInt("isNotAdd", 1);
                        ActivityNavigator.with(SafeManagerActivity.this)
                                .startActivity(AlterPhoneActivity.class, bundle);
                    }
                });
        RxView.clicks(mi_alter_loginpass)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityNavigator.with(SafeManagerActivity.this)
                                .startActivity(AlterLoginPasswordActivity.class, bundle);
                    }
                });
    }


}
