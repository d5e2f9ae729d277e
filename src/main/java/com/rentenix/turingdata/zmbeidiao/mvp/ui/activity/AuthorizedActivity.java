/*
 * Confirmation screen shown after an authorization is submitted. initViews picks the message, the
 * action bar's "finish" item opens MainActivity, and every destroy posts an empty event under
 * "REPORT_DETAIL".
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.R;

import org.simple.eventbus.EventBus;

public class AuthorizedActivity extends BaseActivity {
    @BindView(R.id.submit_success_text)
    TextView submitSuccessText;
    private Bundle extras;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {

        return LayoutInflater.from(this).inflate(R.layout.activity_authorized, null, false);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // getInt returns 0 for a missing key, so only a launch with AUTH=1, as AuthOfflineActivity
        // sends, shows the review-pending text. Otherwise a stored CREDITBIZMODE of "1" selects
        // authorized_text_up, and any other value, or none, selects authorized_text_down.
        if (bundle != null && bundle.getInt("AUTH")==1) {
            submitSuccessText.setText("授权书已提交，我们将在1~3个工作日内完成审核，审核通过后调查报告立即生成。审核结果我们将以短信的形式通知您，感谢您的使用与支持！");
        }else if("1".equals(SharedPrefUtils.getString(this,"CREDITBIZMODE",""))){
            submitSuccessText.setText(getString(R.string.authorized_text_up));
        }else {
            submitSuccessText.setText(getString(R.string.authorized_text_down));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
            // Opens MainActivity with isNotAdd=0 and AUTHORIZED=true, then closes this screen.
            case R.id.action_add:
                extras=new Bundle();
                extras.putInt("isNotAdd",0);
                extras.putBoolean("AUTHORIZED", true);
                ActivityNavigator.with(this).startActivity(MainActivity.class, extras);
                killMyself();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit path, whether home, the menu action or back, so listeners for this
        // tag are notified whichever way the screen closes.
        EventBus.getDefault().post("", "REPORT_DETAIL");
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        // Reuses the shared action-bar menu and retitles its first item as "finish". This relies
        // on that menu having at least one item.
        MenuItem item = menu.getItem(0);
        item.setTitle(getString(R.string.finish));
        return true;
    }
}
