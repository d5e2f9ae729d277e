/*
 * Settings screen whose menu actions are logout, cache clearing, version checking and navigation
 * to the safe-manager and about-us screens. Setup creates RxPermissions and injects an
 * AppVersionPresenter through DaggerSettingComponent, and initViews attaches a throttled click
 * handler to each menu view. The presenter calls back through the AppVersionContract.View methods.
 * onLoggedOut resets the stored session and returns to login. showUpdateDialog compares versions
 * and forwards the update info to the presenter, and showVersionPrompt offers an APK download with
 * a progress dialog. The last update values stay in fields so that onActivityResult can replay the
 * check.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.cache.DataCleanUtils;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AppManagerHelper;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.app.utils.ApkDownloadTask;
import com.rentenix.turingdata.zmbeidiao.component.DaggerSettingComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SettingModule;
import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AppVersionRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AppVersionPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DialogButtonListener;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DownloadProgressDialog;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.UpdateDialog;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.util.VersionUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity<AppVersionPresenter> implements AppVersionContract.View {
    @BindView(R.id.safe_manager)
    MenuItem safemanager;
    @BindView(R.id.about_us)
    MenuItem aboutus;
    @BindView(R.id.btn_exit)
    TextView btn_exit;
    @BindView(R.id.check_version)
    MenuItem checkVersion;
    @BindView(R.id.clean_cache)
    MenuItem cleanCache;
    /**
     * Shared by the exit and clear-cache dialogs. Each click replaces it with a new dialog, and
     * the listeners dismiss whichever dialog the field holds when they run.
     */
    private ConfirmDialog confirmDialog;
    /**
     * This field and the three strings below keep the last arguments of showUpdateDialog, so that
     * onActivityResult can call it again with the same values.
     */
    private boolean forceUpdate = false;
    /**
     * Replaced with a new Bundle on each safe-manager click.
     */
    private Bundle extras;

    /**
     * A new dialog is created for each download the user starts from the update prompt.
     */
    private DownloadProgressDialog progressDialog;

    private UserInfo userSession;

    /**
     * Created in setupActivityComponent and returned by getRxPermissions, which returns null
     * before setup has run.
     */
    private RxPermissions rxPermissions;

    private String latestVersion = "";
    private String apkName = "";
    private String apkPath = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Created before the component is built, so the field is already set when injection runs.
        rxPermissions = new RxPermissions(this);
        // The component combines the app component with a SettingModule bound to this view, then
        // injects the presenter into this activity.
        DaggerSettingComponent.builder().initialize(appComponent)
                .settingModule(new SettingModule(this)).build().injectSettingActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false);
    }

    @Override
    protected void initViews() {

        // Read once here; onLoggedOut edits and saves this same copy.
        userSession = UserManager.getInstance(this).getUserInfo();
        try {
            // The cache size is shown as the menu item's right text. If measuring fails, the
            // exception is only printed and the label keeps its layout text.
            cleanCache.setRightText(DataCleanUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // throttleFirst passes the first click and drops any further clicks for two seconds, so a
        // double tap opens only one dialog.
        RxView.clicks(btn_exit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        confirmDialog = new ConfirmDialog(SettingActivity.this);
                        confirmDialog.setDialogTitle(getString(R.string.title_dialog));
                        confirmDialog.setMessage(getString(R.string.logout));
                        confirmDialog.setSureListener(getString(R.string.yes), new ConfirmDialog.SureListener() {

                            @Override
                            public void onSure() {
                                // Confirming sends the logout request through the presenter. The
                                // dialog closes right away, without waiting for a reply.
                                TokenRequest request = new TokenRequest();
                                presenter.logout(request);
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setCancelListener(getResources().getString(R.string.no), new ConfirmDialog.CancelListener() {

                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();

                    }
                });

        RxView.clicks(cleanCache)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        confirmDialog = new ConfirmDialog(SettingActivity.this);
                        confirmDialog.setDialogTitle(getString(R.string.title_dialog));
                        confirmDialog.setMessage(getString(R.string.clear_cache));
                        confirmDialog.setSureListener(getString(R.string.yes), new ConfirmDialog.SureListener() {

                            @Override
                            public void onSure() {
                                // On success the label is reset to "0KB" and the dialog closes. On
                                // failure only a message is shown and the dialog stays open, so
                                // the user can try again or cancel.
                                if (DataCleanUtils.clearAllCache(SettingActivity.this)) {
                                    showMessage(getResources().getString(R.string.delete_success));
                                    try {
                                        cleanCache.setRightText("0KB");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    confirmDialog.dismiss();
                                } else {
                                    showMessage(getResources().getString(R.string.delete_failed));
                                }
                            }
                        });
                        confirmDialog.setCancelListener(getResources().getString(R.string.no), new ConfirmDialog.CancelListener() {

                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                });

        RxView.clicks(checkVersion)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Each accepted click sends one version-check request, built with the
                        // constant argument "2".
                        AppVersionRequest request = new AppVersionRequest("2");
                        presenter.checkAppVersion(request);

                    }
                });


        RxView.clicks(safemanager)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // isNotAdd is 1 here, the same value SplashActivity uses for the main and
                        // login screens.
                        extras = new Bundle();
                        extras.putInt("isNotAdd", 1);
                        ActivityNavigator.with(SettingActivity.this).startActivity(SafeManagerActivity.class, extras);
                    }
                });

        RxView.clicks(aboutus)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        ActivityNavigator.with(SettingActivity.this).startActivity(AboutUsActivity.class);
                    }
                });
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * The order of steps matters. Login status 0 is saved first. Then the token is blanked, which
     * makes SplashActivity send the user to login on the next start. Finally every activity is
     * finished and LoginActivity is started.
     */
    @Override
    public void onLoggedOut() {
        userSession.setLoginStatus(0);
        UserManager.getInstance(this).saveUserInfo(userSession);
        SharedPrefUtils.putString(this, "token", "");
        AppManagerHelper.finishAllAndStart(LoginActivity.class);
    }

    /**
     * The arguments are stored before anything else, so a later replay from onActivityResult sees
     * these same values.
     */
    @Override
    public void showUpdateDialog(int versionCode, final String latestVersion, String apkName, String apkPath, boolean forceUpdate) {

        this.forceUpdate = forceUpdate;
        this.latestVersion = latestVersion;
        this.apkName = apkName;
        this.apkPath = apkPath;


        // apkPath is appended to the base URL; no separator is added.
        final String url = getString(R.string.base_url) + apkPath;

        // latestVersion is parsed as a double and then truncated. For example, "12.7" becomes 12:
        // a versionCode of 11 gets the update, while 12 gets the no-new-version message. A
        // non-numeric string throws NumberFormatException.
        if (versionCode < (int) Double.parseDouble(latestVersion)) {

            // The presenter receives the APK name, the full download URL and the forced flag.
            presenter.forwardUpdateInfo(apkName, url, forceUpdate);

        } else {

            showMessage(getString(R.string.no_new_version));
        }

    }

    @Override
    public void showVersionPrompt(String message, final String url, boolean forced) {

        // A forced prompt shows only the update button. An optional prompt shows both the no and
        // update buttons.
        final UpdateDialog updateDialog = new UpdateDialog(this);

        if (forced) {
            updateDialog.setMessage(message)
                    .setButtons(getString(R.string.update))
                    .setTitle(getString(R.string.version_update))
                    .setTextSize(15)
                    .show();
        } else {
            updateDialog.setMessage(message)
                    .setButtons(getString(R.string.no), getString(R.string.update))
                    .setTitle(getString(R.string.version_update))
                    .setTextSize(15)
                    .show();
        }

        // Touches outside the dialog do not close it.
        updateDialog.setCanceledOnTouchOutside(false);
        // The first listener only closes the dialog. The second closes it and starts the download.
        updateDialog.setButtonListeners(
                new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        updateDialog.dismiss();
                    }
                },
                new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        updateDialog.dismiss();

                        progressDialog = new DownloadProgressDialog(SettingActivity.this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setTitle(getString(R.string.downloading));
                        progressDialog.setCustomTitle(LayoutInflater.from(SettingActivity.this).inflate(R.layout.title_dialog, null));
                        progressDialog.setMessage(getString(R.string.downloading));
                        // The bar is horizontal and indeterminate. ApkDownloadTask receives the
                        // dialog along with the context.
                        progressDialog.setIndeterminate(true);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        // The dialog can be cancelled, and the listener below then calls
                        // cancel(true) on the running task.
                        progressDialog.setCancelable(true);
                        final ApkDownloadTask apkTask = new ApkDownloadTask(SettingActivity.this, progressDialog);
                        apkTask.execute(url);
                        progressDialog.setOnCancelListener(
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        apkTask.cancel(true);
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 300 is handled. It re-runs the update check against the current
        // version code from VersionUtils and the last stored update values. Other results are
        // ignored.
        switch (requestCode) {
            case 300: {

                // Example: the current version code from VersionUtils is compared again with the
                // stored latestVersion, and the same apkName, apkPath and forceUpdate are passed
                // on.
                showUpdateDialog(VersionUtils.getVersionCode(this), latestVersion, apkName, apkPath, forceUpdate);

                break;
            }
            default:
                break;
        }
    }
}
