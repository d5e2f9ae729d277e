/*
 * Hosts the main screen with four tabs, plus its update and exit flow. Setup injects the
 * presenter, builds a pager with custom tab views, and sends a version check. showUpdateDialog
 * caches the server data, compares it with the installed version code and asks the presenter to
 * show an update. showAlert then offers the download, which also sends a logout request, and
 * onLoggedOut clears the stored login and restarts at LoginActivity. Back presses go through a
 * two-step exit, using a flag that exitHandler resets.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.widget.customview.CustViewPager;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.utils.ApkDownloadTask;
import com.rentenix.turingdata.zmbeidiao.component.DaggerMainActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.MainModule;
import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.VersionPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ConfigerFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.FindFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.MeCenterFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ReportDetailFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DialogButtonListener;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DownloadProgressDialog;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.UpdateDialog;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.util.VersionUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity<VersionPresenter> implements AppUpdateContract.AppUpdateView {

    private RxPermissions rxPermissions;

    @BindView(R.id.viewPager)
    public CustViewPager viewPager;

    @BindView(R.id.tabLayout)
    public SmartTabLayout tabLayout;

    /* 两秒内再次按返回键才退出 */
    private boolean exitPressed = false;

    /**
     * These hold the last values passed to showUpdateDialog, so a return with request code 300 can
     * repeat the check against the same server data.
     */
    private boolean authorized=false;
    private String latestVersion="",downloadUrl="",apkPath="";
    private DownloadProgressDialog downloadDialog;

    /**
     * Holds the four pages built in initViews, whose order must match the positions handled in
     * setupTabs.
     */
    FragmentPagerItemAdapter               pagerAdapter;
    private UserInfo user;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Created here and returned by getRxPermissions, so it exists before injection and
        // anything that asks for it.
        rxPermissions=new RxPermissions(this);
        DaggerMainActivityComponent.builder().initialize(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    }

    @Override
    protected void initViews() {
        // Titles stay empty because each tab draws its own icon and label in setupTabs; pages 0 to
        // 3 here map to cases 0 to 3 there.
        FragmentPagerItems                pages = FragmentPagerItems.with(this)
                .add("", ConfigerFragment.class)
                .add("", ReportDetailFragment.class)
                .add("", FindFragment.class)
                .add("", MeCenterFragment.class)
                .create();

        pagerAdapter=new FragmentPagerItemAdapter(getSupportFragmentManager(),pages);
        // A limit equal to the page count, here 4, keeps every page's fragment alive instead of
        // recreating it when the tab changes.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollEnabled(false);
        // The custom tab provider must be set before setViewPager, which is where SmartTabLayout
        // creates its tab views; in the other order the default tabs would be built.
        setupTabs(tabLayout);
        tabLayout.setViewPager(viewPager);

        //check version
        AppVersionRequest request=new AppVersionRequest("2");
        presenter.checkVersion(request);

        //友盟debug
        MobclickAgent.setDebugMode(false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showUpdateDialog(int versionCode, String version, String downloadUrl, String apkPath, boolean authorized) {
        this.authorized=authorized;
        this.latestVersion=version;
        this.downloadUrl=downloadUrl;
        this.apkPath=apkPath;

        // The address passed on is base_url followed by apkPath; downloadUrl travels separately.
        String url=getString(R.string.base_url)+apkPath;

        // The server version is parsed as a double and truncated, so only its whole part counts.
        // With version "3.7" the bound is 3: installed code 2 shows the update, 3 does not. A
        // version that is not a number makes parseDouble throw NumberFormatException.
        if(versionCode<(int)Double.parseDouble(version)) {
            presenter.showUpdate(downloadUrl,url,authorized);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 300 is handled. The version code is read again from the package and
        // compared with the cached server values, so the prompt comes back while the installed
        // code is still below the server's whole version.
        switch (requestCode){
            case 300:
                // 返回后重新检查是否需要更新
                int versionCode= VersionUtils.getVersionCode(this);
                showUpdateDialog(versionCode,latestVersion,downloadUrl,apkPath,authorized);
                break;
        }
    }

    @Override
    public void showAlert(String alertMsg, final String url, boolean authorized) {
        final UpdateDialog updateDialog=new UpdateDialog(this);

        // When authorized is true the dialog has a single update button and no cancel; otherwise
        // it offers both cancel and update.
        if(authorized) {
            updateDialog.setMessage(alertMsg).setButtons(new String[]{"更新"}).setTitle("版本更新 ").setTextSize(15.0F).show();
        }else{
            updateDialog.setMessage(alertMsg).setButtons("取消", "更新").setTitle("版本更新 ").setTextSize(15.0F).show();
        }
        // Touching outside cannot dismiss the prompt, so the user has to pick a button.
        updateDialog.setCanceledOnTouchOutside(false);
        // The first listener only dismisses. The second also sends the logout request and starts
        // the download.
        updateDialog.setButtonListeners(new DialogButtonListener() {
            @Override
            public void onClick() {
                updateDialog.dismiss();
            }
        }, new DialogButtonListener() {
            @Override
            public void onClick() {
                updateDialog.dismiss();
                //刷新token
                TokenRequest tokenRequest=new TokenRequest();
                // The logout request goes out before the download starts; onLoggedOut below is the
                // view method that clears the stored login.
                presenter.logout(tokenRequest);
                    downloadDialog = new DownloadProgressDialog(MainActivity.this);
                    downloadDialog.setCanceledOnTouchOutside(false);
                    downloadDialog.setTitle("正在下载");
                    downloadDialog.setCustomTitle(LayoutInflater.from(MainActivity.this).inflate(R.layout.title_dialog, null));
                    downloadDialog.setMessage("正在下载");
                    // The dialog starts as an indeterminate horizontal bar. setCancelable(true)
                    // lets back cancel it, which fires the cancel listener set below.
                    downloadDialog.setIndeterminate(true);
                    downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    downloadDialog.setCancelable(true);

                    // execute this when the downloader must be fired
                    final ApkDownloadTask downloadTask = new ApkDownloadTask(MainActivity.this, downloadDialog);
                    // Downloads from the url argument that showAlert received.
                    downloadTask.execute(url);
                    // Cancelling the progress dialog calls cancel(true) on the download task.
                    downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            downloadTask.cancel(true);
                        }
                    });
            }
        });
    }

    @Override
    public void onLoggedOut() {
       //清除登录状态，回到登录界面
        user = UserManager.getInstance(this).getUserInfo();
        // Status 0 is saved and the token emptied before any activity is finished, so the stored
        // state is already cleared when LoginActivity starts.
        user.setLoginStatus(0);
        UserManager.getInstance(this).saveUserInfo(user);
        SharedPrefUtils.putString(MainActivity.this, "token", "");
        AppManagerHelper.finishAllAndStart(LoginActivity.class);
    }

    /**
     * Each tab is inflated from main_menu_layout and given the icon selector and label for its
     * position. A position past 3 throws IllegalStateException, so adding a page in initViews
     * needs a new case here.
     */
    public void setupTabs(SmartTabLayout tabLayout) {
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // Inflating with the container but attachToRoot false gives the view the
                // container's layout params and leaves adding it to SmartTabLayout.
                View             icon_view    = LayoutInflater.from(MainActivity.this).inflate(R.layout.main_menu_layout, container, false);
                ImageView        menu_icon    = icon_view.findViewById(R.id.icon);
                TextView         menu_text    = icon_view.findViewById(R.id.tab_text);

                switch (position) {
                    case 0:
                        menu_icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_configer_selector));
                        menu_text.setText("查询");
                        break;
                    case 1:
                        menu_icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_reportdetail_selector));
                        menu_text.setText("报告");
                        break;
                    case 2:
                        menu_icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_find_selector));
                        menu_text.setText("发现");
                        break;
                    case 3:
                        menu_icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_mecenter_selector));
                        menu_text.setText("我的");
                        break;
                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }

                return icon_view;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose "bundle" extra has AUTHORIZED set to true switches to page 1, the
        // report tab. A missing bundle or flag leaves the current page as it is.
        if(intent.getBundleExtra("bundle")!=null) {
            if(intent.getBundleExtra("bundle").getBoolean("AUTHORIZED", false)) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        // Back goes to handleBackPress and never reaches super.onKeyDown, so the default back
        // handling does not run. Other keys go to super and return its result.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }

        return result;
    }

    /**
     * The first press opens a 2000 ms window. A second press inside it calls
     * presenter.exitApp(). After the delay the handler closes the window again.
     */
    private void handleBackPress(){
        if(!exitPressed) {
            exitPressed = true;
            showMessage("再按一次退出程序");
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        }else{
            presenter.exitApp();
        }
    }

    /**
     * The field initializer runs while the activity is built on the UI thread, so this handler
     * uses the main looper. It ignores the message content and only clears exitPressed.
     */
    Handler exitHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            exitPressed=false;
        }
    };
}
