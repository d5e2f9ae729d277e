/*
 * Shows the about page: it inflates the layout and fills the version text with the app's version
 * name, formatted through the about_version string resource.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.turingdata.zmbeidiao.R;

/**
 * "About us": the app's icon, name and installed version. Opened from SettingActivity.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Empty because this screen has no presenter or other injected members to set up.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_about_us, null, false);
    }

    @Override
    protected void initViews() {
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(getString(R.string.about_version, AndroidUtils.getAppVersionName(this)));
    }
}
