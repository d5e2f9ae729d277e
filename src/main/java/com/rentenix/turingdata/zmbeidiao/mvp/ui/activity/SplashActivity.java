/*
 * Splash screen that waits two seconds on a timer and then routes the user. First launch goes to
 * the guide, an empty token goes to login, and anything else goes to the main screen; the splash
 * then finishes itself. The back key is swallowed during the wait, and the timer is unsubscribed
 * in onDestroy.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity {
    private Bundle extras;
    private Subscription routeTimer;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initViews() {

        // The timer emits once after 2000 ms. observeOn moves that emission to the main thread, so
        // navigation and finish run on the UI thread.
        routeTimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        routeToNextPage();
                        finish();
                    }
                });
    }


    private void routeToNextPage() {
        // IS_FIRST defaults to true when it is missing, so a fresh install goes to the guide. This
        // class only reads the key and never writes it.
        boolean isFirst = SharedPrefUtils.getBoolean(this, "IS_FIRST", true);
        if (isFirst) {
            //第一次启动
            startGuideActivity();
        } else {

            // The token defaults to null when absent. A blank token, which
            // SettingActivity.onLoggedOut writes as "", also leads to login.
            String token = SharedPrefUtils.getString(this, "token", null);
            //未登录状态
            if (StringUtils.isEmpty(token)) {
                startLoginActivity();
            } else {
                //登陆成功后，进入首页
                startMainActivity();
            }
        }
    }


    public void startMainActivity() {

        extras = new Bundle();
        extras.putInt("isNotAdd", 1);
        ActivityNavigator.with(this).startActivity(MainActivity.class, extras);
    }

    public void startGuideActivity() {

        extras = new Bundle();
        // The guide screen gets isNotAdd 0, while the main and login screens get 1.
        extras.putInt("isNotAdd", 0);
        ActivityNavigator.with(this).startActivity(GuideActivity.class, extras);
    }


    public void startLoginActivity() {
        extras = new Bundle();
        extras.putInt("isNotAdd", 1);
        ActivityNavigator.with(this).startActivity(LoginActivity.class, extras);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for the back key skips super.onKeyDown, so the default back handling
        // does not run and the splash cannot be left with back.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // A splash destroyed within the wait, e.g. recreated on rotation, leaves the routing to
        // the new one.
        routeTimer.unsubscribe();
        super.onDestroy();
    }


}
