/*
 * Result screen that needs no injection. initViews reads the stored user, turns off the up arrow,
 * sets auth status 1 and saves the user. The first action bar menu item is retitled, and both the
 * up button and that item finish the screen through killMyself. onDestroy posts the string "1"
 * with the tag "AD_DOWNLOAD_ACTION" on the default EventBus.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.turingdata.zmbeidiao.R;

import org.simple.eventbus.EventBus;

/**
 * Result screen. It marks the stored user's certification as status 1 (审核中) on open and posts
 * an event when destroyed.
 */
public class SuccessActivity extends BaseActivity {


    private UserInfo userSession;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_success, null, false);
    }

    @Override
    protected void initViews() {
        // The user is read, changed and saved back in initViews, so every opening of this screen
        // writes status 1 again.
        userSession = UserManager.getInstance(getApplication()).getUserInfo();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        userSession.setAuthStatus(1);
        UserManager.getInstance(getApplication()).saveUserInfo(userSession);
    }

    @Override
    protected void onDestroy() {
        // The event is posted on every destroy, including when the screen is left with back rather
        // than from the menu.
        EventBus.getDefault().post("1", "AD_DOWNLOAD_ACTION");
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);

        // The first item inflated from menu_actionbar is retitled "确定".
        menu.getItem(0).setTitle("确定");

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the up button and the action item call killMyself; super still runs afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
            case R.id.action_add:
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
