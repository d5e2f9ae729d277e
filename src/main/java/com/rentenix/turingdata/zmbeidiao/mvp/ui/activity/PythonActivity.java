/*
 * Runs a screen where the user starts up to four server-side collection tasks, keyed by the spider
 * categories "taobao", "jd", "mobile" and "report_mobile", and then merges their results into a
 * report. Launch extras decide which task rows are shown and supply the uid and identity values
 * sent with each request. Throttled click streams build PythonRequest or TaskInputRequest objects
 * and hand them to the injected TaskPresenter. The presenter calls back through showTaskRunning,
 * showImage, resetTask and showTaskDone, which switch each row between input, progress, QR or code
 * entry, and success. showTaskDone records completion in the presenter's flag map, which the
 * generate-report click reads to choose between leaving at once and asking for confirmation first.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.autolayout.AutoScrollView;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.PythonActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.PythonModule;
import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PythonRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskInputRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TaskPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.util.image.DrawableUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Acts as the TaskView the presenter drives, and listens to root-layout changes to tell when the
 * soft keyboard opens or closes.
 */
public class PythonActivity extends BaseActivity<TaskPresenter> implements View.OnLayoutChangeListener, TaskContract.TaskView {

    @BindView(R.id.generate_report)
    TextView generateReport;
    @BindView(R.id.generate_report_layout)
    AutoLinearLayout generateReportLayout;

    /**
     * Filled from the "INPUT" extras in initViews and sent with both phone-based requests; it
     * stays empty when no matching input is found.
     */
    private String identityName = "";
    private String identityNo = "";
    /**
     * Read from the "AUTHORIZED" extra; Bundle.getString yields null for an absent key, so this
     * can become null rather than stay empty.
     */
    private String uid = "";
    /**
     * Both set once in initViews; the threshold is a third of the display height, e.g. 1920 px
     * gives 640 px.
     */
    private int screenHeight = 0;
    private int keyboardThreshold = 0;// 键盘高度分界值，超过该值判定键盘打开了，反向超过该值判定键盘关闭了
    /**
     * Replaced on every showConfirmDialog call; the listeners dismiss whatever dialog this field
     * holds when they run, which is the most recently created one.
     */
    ConfirmDialog dialog;

    @BindView(R.id.root_layout)
    View activityRootView;

    @BindView(R.id.icon_app)
    ImageView iconApp;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.get_taobao_qr)
    TextView getTaobaoQr;

    @BindView(R.id.query_status)
    ImageView queryStatus;

    @BindView(R.id.query_status_jingdong)
    ImageView queryStatusJingdong;

    @BindView(R.id.query_status_taobao)
    ImageView queryStatusTaobao;

    @BindView(R.id.query_status_yunyingshang)
    ImageView queryStatusYunyingshang;

    @BindView(R.id.query_status_yunyingshang_report)
    ImageView queryStatusYunyingshangReport;

    @BindView(R.id.get_jingdong_qr)
    TextView getJingdongQr;

    @BindView(R.id.qr_code_taobao)
    ImageView qrCodeTaobao; // 淘宝二维码

    @BindView(R.id.ll_qr_code_taobao)
    AutoLinearLayout llQrCodeTaoBao;

    @BindView(R.id.progressBar_taobao)
    ProgressBar pBTaobao;

    @BindView(R.id.taobao_success)
    TextView taobaoSuccess;

    @BindView(R.id.qr_code_jingdong)
    ImageView qrCodeJingdong; // 京东二维码

    @BindView(R.id.progressBar_yunyinshang)
    ProgressBar pBarYunyinshang;
    @BindView(R.id.progressBar_yunyinshang_report)
    ProgressBar pBarYunyinshangReport;

    @BindView(R.id.ll_qr_code_jingdong)
    AutoLinearLayout llQrCodeJingdong;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.varify_code)
    EditText varifyCode;

    @BindView(R.id.btn_commit)
    TextView btnCommit;

    @BindView(R.id.btn_commit_report)
    TextView btnCommitReport;

    @BindView(R.id.progressBar_jindong)
    ProgressBar pBJindong;

    @BindView(R.id.jindong_success)
    TextView jindongSuccess;

    /**
     * Butter Knife routes taps on the two QR images, the agreement link and the generate-report
     * button here.
     */
    @OnClick({R.id.qr_code_taobao, R.id.qr_code_jingdong, R.id.tv_agreement, R.id.generate_report})
    public void onClick(View view) {
        Intent intent = new Intent(this, ImageActivity.class);
        switch (view.getId()) {
            case R.id.qr_code_taobao:
                // The QR currently shown is turned into bytes and passed under the category key,
                // so ImageActivity receives the image itself rather than a reference to this view.
                byte[] taobao = DrawableUtils.toBytes(qrCodeTaobao.getDrawable());
                intent.putExtra("taobao", taobao);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and later the thumbnail is paired with the transition name
                    // "big_img", so the window animation can grow it into the matching view of the
                    // next screen.
                    ActivityOptions translateAnim = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create(qrCodeTaobao, "big_img"));
                    startActivity(intent, translateAnim.toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.qr_code_jingdong:
                byte[] jd = DrawableUtils.toBytes(qrCodeJingdong.getDrawable());
                intent.putExtra("jd", jd);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions translateAnim = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create(qrCodeJingdong, "big_img"));
                    startActivity(intent, translateAnim.toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.generate_report:
                // Report generation is blocked until the agreement box is ticked; the message is
                // shown and nothing else happens.
                if (!checkbox.isChecked()) {
                    showMessage(getString(R.string.python_agreement));
                    break;
                }
                // All four completion flags must be true; showTaskDone is the code here that sets
                // them.
                if (presenter.getSpiderEnabledFlags().get("jd") && presenter.getSpiderEnabledFlags().get("taobao")
                        && presenter.getSpiderEnabledFlags().get("mobile")&& presenter.getSpiderEnabledFlags().get("report_mobile")) {
                    Bundle bundle = new Bundle();
                    // isNotAdd 1 is the same extra the dialog's cancel path sends, so both ways
                    // out open AuthorizedActivity the same way before this screen is closed.
                    bundle.putInt("isNotAdd", 1);
                    ActivityNavigator.with(this).startActivity(AuthorizedActivity.class, bundle);
                    killMyself();
                } else {
                    // With any task unfinished the user must confirm; the dialog's cancel button,
                    // labelled with the second argument, leaves anyway.
                    showConfirmDialog("当前套餐还有未完成查询项，是否确认合并？", "合成报告");
                }
                break;
            case R.id.tv_agreement:
                // The agreement screen gets isNotAdd 0 and this screen stays open underneath.
                Bundle bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                ActivityNavigator.with(this).startActivity(AgreementActivity.class, bundle);
                break;

        }
    }

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.commit)
    TextView commit;

    @BindView(R.id.linearLayout_code)
    AutoLinearLayout linearLayoutCode;

    @BindView(R.id.linearLayout_code_report)
    AutoLinearLayout linearLayoutCodeReport;

    @BindView(R.id.code)
    EditText code;

    @BindView(R.id.code_report)
    EditText codeReport;

    @BindView(R.id.commit_report)
    TextView commitReport;

    @BindView(R.id.rl_taobao)
    AutoRelativeLayout rlTaobao;
    @BindView(R.id.rl_jd)
    AutoRelativeLayout rlJd;
    @BindView(R.id.rl_yunyinshang)
    AutoRelativeLayout rlYunyinshang;

    @BindView(R.id.varify_code_report)
    EditText varifyCodeReport;
    @BindView(R.id.phone_report)
    EditText phoneReport;
    @BindView(R.id.rl_yys_report)
    AutoRelativeLayout rlYysReport;
    @BindView(R.id.yunyingshang_report_success)
    TextView yunyingshangReportSuccess;

    @BindView(R.id.scroll_view)
    AutoScrollView scrollView;

    @BindView(R.id.yunyingshang)
    ImageView yunyingshang;//运营商

    @BindView(R.id.yunyingshang_success)
    TextView yunyingshangSuccess;

    @BindView(R.id.iv_jd)
    ImageView ivJd;

    @BindView(R.id.iv_taobao)
    ImageView ivTaobao;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a component on top of the app component with a module that receives this
        // activity; the presenter field used throughout the class is filled by this injection.
        PythonActivityComponent.builder()
                .initialize(appComponent)
                .pythonModule(new PythonModule(this))
                .build()
                .injectPythonActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and without attaching; the returned view is handed to the base
        // class as the content.
        return LayoutInflater.from(this).inflate(R.layout.activity_python, null, false);

    }


    @Override
    protected void initViews() {
        // Two font-coloured spans are built, a fixed prefix and the agreement title substituted
        // for %s, and rendered through Html.fromHtml.
        String content = String.format("<font color=\"#2b2b2b\">我已阅读并同意</font><font color=\"#D3b170\">%s</font>", "《授权数据采集服务协议》");
        tvAgreement.setText(Html.fromHtml(content));

        // The threshold is a third of the display height, so only a change as large as a soft
        // keyboard counts, e.g. 1920 px gives 640 px.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyboardThreshold = screenHeight / 3;
        activityRootView.addOnLayoutChangeListener(this);


        // Any exception in this block, such as absent extras or lists, is only printed; the
        // remaining steps are skipped, so rows keep their layout visibility and the identity
        // fields stay empty.
        try {
            List<TemplateInfo.TplListBean.InputsBean> inputsList = (List<TemplateInfo.TplListBean.InputsBean>) getIntent().getExtras().get("INPUT");

            List<TemplateInfo.TplListBean.ItemsBean> itemList = (List<TemplateInfo.TplListBean.ItemsBean>) getIntent().getExtras().get("ITEM");
            uid = getIntent().getExtras().getString("AUTHORIZED");
            // Without a scheduler this subscription walks the list synchronously on the UI thread;
            // each item whose id matches one of the four ids reveals its row, and unmatched ids
            // are ignored.
            Observable.from(itemList).subscribe(new Action1<TemplateInfo.TplListBean.ItemsBean>() {
                @Override
                public void call(TemplateInfo.TplListBean.ItemsBean itemsBean) {
                    switch (itemsBean.getItemId()) {
                        case "201712050000024109":
                            rlTaobao.setVisibility(View.VISIBLE);
                            break;
                        case "201712050000024088":
                            rlJd.setVisibility(View.VISIBLE);
                            break;
                        case "201712050000024110":
                            rlYunyinshang.setVisibility(View.VISIBLE);
                            break;
                        case "201712110000025245":
                            rlYysReport.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });


            // Picks the name and identity number out of the template inputs by fixed id; if an id
            // occurs more than once, the last value wins.
            Observable.from(inputsList).subscribe(new Action1<TemplateInfo.TplListBean.InputsBean>() {
                @Override
                public void call(TemplateInfo.TplListBean.InputsBean inputsBean) {
                    if ("1170325144050945000".equals(inputsBean.getId())) {
                        identityName = inputsBean.getIoValue();
                    }

                    if ("1170325162944640000".equals(inputsBean.getId())) {
                        identityNo = inputsBean.getIoValue();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // throttleFirst passes the first tap and drops further taps for 2 seconds, e.g. taps at 0
        // s, 1.5 s and 2.5 s start requests at 0 s and 2.5 s only.
        RxView.clicks(getTaobaoQr)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The QR categories need no credentials, so identity and login fields are sent as
                // empty strings with just the uid.
                PythonRequest request = new PythonRequest();
                request.setSpiderCate("taobao");
                request.setIdentityNo("");
                request.setName("");
                request.setPassword("");
                request.setUserName("");
                request.setUid(uid);
                presenter.runPythonTask(request);

            }
        });


        RxView.clicks(getJingdongQr)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                PythonRequest request = new PythonRequest();
                request.setSpiderCate("jd");
                request.setIdentityNo("");
                request.setName("");
                request.setPassword("");
                request.setUserName("");
                request.setUid(uid);
                presenter.runPythonTask(request);
            }
        });

        RxView.clicks(btnCommit)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in order, empty phone, phone format, empty password; the first
                // failure shows its message and no request is sent.
                String varify = varifyCode.getText().toString().trim();
                String phoneNumber = phone.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNumber)) {
                    showMessage(getString(R.string.phone));
                    return;
                }
                if (!StringUtils.isMobileNumber(phoneNumber)) {
                    showMessage(getString(R.string.success_phone));
                    return;
                }
                if (StringUtils.isEmpty(varify)) {
                    showMessage("请输入您的服务密码");
                    return;
                }

                // The phone number goes in as userName and the typed service password as password,
                // together with the identity values taken from the extras.
                PythonRequest request = new PythonRequest();
                request.setSpiderCate("mobile");
                request.setIdentityNo(identityNo);
                request.setName(identityName);
                request.setPassword(varify);
                request.setUserName(phoneNumber);
                request.setUid(uid);
                presenter.runPythonTask(request);


            }
        });

        // Same checks and request as the mobile button, but reading the second set of fields and
        // using the "report_mobile" category.
        RxView.clicks(btnCommitReport)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String varify = varifyCodeReport.getText().toString().trim();
                String phoneNumber = phoneReport.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNumber)) {
                    showMessage(getString(R.string.phone));
                    return;
                }
                if (!StringUtils.isMobileNumber(phoneNumber)) {
                    showMessage(getString(R.string.success_phone));
                    return;
                }
                if (StringUtils.isEmpty(varify)) {
                    showMessage("请输入您的服务密码");
                    return;
                }

                PythonRequest request = new PythonRequest();
                request.setSpiderCate("report_mobile");
                request.setIdentityNo(identityNo);
                request.setName(identityName);
                request.setPassword(varify);
                request.setUserName(phoneNumber);
                request.setUid(uid);
                presenter.runPythonTask(request);


            }
        });

        // Sends the typed verification code to the task id the presenter currently holds for
        // "report_mobile"; an empty code is rejected before any request.
        RxView.clicks(commitReport)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String codeText = codeReport.getText().toString().trim();
                if (StringUtils.isEmpty(codeText)) {
                    showMessage(getString(R.string.code));
                    return;
                }

                TaskInputRequest request = new TaskInputRequest();
                request.setTaskId(presenter.getReportMobileTaskId());
                request.setInput(codeText);
                request.setSpiderCate("report_mobile");
                presenter.submitTaskInput(request);

            }
        });

        // Same as the report button above, but for the "mobile" task id and the first code field.
        RxView.clicks(commit)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String codeText = code.getText().toString().trim();
                if (StringUtils.isEmpty(codeText)) {
                    showMessage(getString(R.string.code));
                    return;
                }

                TaskInputRequest request = new TaskInputRequest();
                request.setTaskId(presenter.getMobileTaskId());
                request.setInput(codeText);
                request.setSpiderCate("mobile");
                presenter.submitTaskInput(request);

            }
        });
    }

    /**
     * For the QR categories the bitmap is displayed and the spinner hidden; for the phone
     * categories the bitmap is ignored and the call only switches the row to code-entry mode.
     * Unknown types do nothing.
     */
    @Override
    public void showImage(String spiderType, Bitmap bitmap) {
        switch (spiderType) {
            case "taobao":
                qrCodeTaobao.setImageBitmap(bitmap);
                llQrCodeTaoBao.setVisibility(View.VISIBLE);
                pBTaobao.setVisibility(View.INVISIBLE);
                break;
            case "jd":
                qrCodeJingdong.setImageBitmap(bitmap);
                llQrCodeJingdong.setVisibility(View.VISIBLE);
                pBJindong.setVisibility(View.INVISIBLE);
                break;
            // Hiding the phone, password and button while showing the code row lets the user type
            // the code the server is waiting for.
            case "mobile":
                phone.setVisibility(View.INVISIBLE);
                varifyCode.setVisibility(View.INVISIBLE);
                btnCommit.setVisibility(View.INVISIBLE);
                pBarYunyinshang.setVisibility(View.INVISIBLE);
                linearLayoutCode.setVisibility(View.VISIBLE);
                break;
            case "report_mobile":
                phoneReport.setVisibility(View.INVISIBLE);
                varifyCodeReport.setVisibility(View.INVISIBLE);
                btnCommitReport.setVisibility(View.INVISIBLE);
                pBarYunyinshangReport.setVisibility(View.INVISIBLE);
                linearLayoutCodeReport.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Hides the trigger controls and shows the spinner; the QR container is hidden too, so an
     * older code is not left on screen while a new one is pending.
     */
    @Override
    public void showTaskRunning(String type) {
        switch (type) {
            case "taobao":
                llQrCodeTaoBao.setVisibility(View.INVISIBLE);
                getTaobaoQr.setVisibility(View.INVISIBLE);
                pBTaobao.setVisibility(View.VISIBLE);
                break;
            case "jd":
                llQrCodeJingdong.setVisibility(View.INVISIBLE);
                pBJindong.setVisibility(View.VISIBLE);
                getJingdongQr.setVisibility(View.INVISIBLE);
                break;
            case "mobile":
                phone.setVisibility(View.INVISIBLE);
                varifyCode.setVisibility(View.INVISIBLE);
                btnCommit.setVisibility(View.INVISIBLE);
                pBarYunyinshang.setVisibility(View.VISIBLE);
                break;
            case "report_mobile":
                phoneReport.setVisibility(View.INVISIBLE);
                varifyCodeReport.setVisibility(View.INVISIBLE);
                btnCommitReport.setVisibility(View.INVISIBLE);
                pBarYunyinshangReport.setVisibility(View.VISIBLE);
                break;
        }


    }

    /**
     * Puts a row back to its starting controls and stops the presenter's polling for that
     * category, so the user can start the task again.
     */
    @Override
    public void resetTask(String type) {
        switch (type) {
            case "taobao":
                getTaobaoQr.setVisibility(View.VISIBLE);
                pBTaobao.setVisibility(View.INVISIBLE);
                llQrCodeTaoBao.setVisibility(View.INVISIBLE);
                // Polling is stopped here as well as on success, so a failed task does not keep
                // querying in the background.
                presenter.stopTaobaoPolling();

                break;
            case "jd":
                getJingdongQr.setVisibility(View.VISIBLE);
                pBJindong.setVisibility(View.INVISIBLE);
                llQrCodeJingdong.setVisibility(View.INVISIBLE);
                presenter.stopJdPolling();

                break;
            case "mobile":
                phone.setVisibility(View.VISIBLE);
                varifyCode.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                linearLayoutCode.setVisibility(View.INVISIBLE);
                pBarYunyinshang.setVisibility(View.INVISIBLE);
                presenter.stopMobilePolling();
                break;
            case "report_mobile":
                phoneReport.setVisibility(View.VISIBLE);
                varifyCodeReport.setVisibility(View.VISIBLE);
                btnCommitReport.setVisibility(View.VISIBLE);
                linearLayoutCodeReport.setVisibility(View.INVISIBLE);
                pBarYunyinshangReport.setVisibility(View.INVISIBLE);
                presenter.stopReportMobilePolling();
                break;
        }

    }

    /**
     * The flag is written to the presenter's map before the views change; the generate-report
     * check reads these entries to decide whether confirmation is needed.
     */
    @Override
    public void showTaskDone(String type) {

        switch (type) {
            case "taobao":
                presenter.getSpiderEnabledFlags().put("taobao", true);
                // The status icon changes to the completed image, and every input, spinner and QR
                // view of the row is hidden, leaving only the success label.
                queryStatusTaobao.setImageResource(R.mipmap.jiaoyan);
                pBTaobao.setVisibility(View.INVISIBLE);
                getTaobaoQr.setVisibility(View.INVISIBLE);
                llQrCodeTaoBao.setVisibility(View.INVISIBLE);
                taobaoSuccess.setVisibility(View.VISIBLE);
                presenter.stopTaobaoPolling();

                break;
            case "jd":
                presenter.getSpiderEnabledFlags().put("jd", true);
                queryStatusJingdong.setImageResource(R.mipmap.jiaoyan);
                pBJindong.setVisibility(View.INVISIBLE);
                getJingdongQr.setVisibility(View.INVISIBLE);
                llQrCodeJingdong.setVisibility(View.INVISIBLE);
                jindongSuccess.setVisibility(View.VISIBLE);
                presenter.stopJdPolling();

                break;
            case "mobile":
                presenter.getSpiderEnabledFlags().put("mobile", true);
                queryStatusYunyingshang.setImageResource(R.mipmap.jiaoyan);
                phone.setVisibility(View.INVISIBLE);
                varifyCode.setVisibility(View.INVISIBLE);
                btnCommit.setVisibility(View.INVISIBLE);
                linearLayoutCode.setVisibility(View.INVISIBLE);
                pBarYunyinshang.setVisibility(View.INVISIBLE);
                yunyingshangSuccess.setVisibility(View.VISIBLE);
                presenter.stopMobilePolling();
                break;
            case "report_mobile":
                presenter.getSpiderEnabledFlags().put("report_mobile", true);
                queryStatusYunyingshangReport.setImageResource(R.mipmap.jiaoyan);
                phoneReport.setVisibility(View.INVISIBLE);
                varifyCodeReport.setVisibility(View.INVISIBLE);
                btnCommitReport.setVisibility(View.INVISIBLE);
                linearLayoutCodeReport.setVisibility(View.INVISIBLE);
                pBarYunyinshangReport.setVisibility(View.INVISIBLE);
                yunyingshangReportSuccess.setVisibility(View.VISIBLE);
                presenter.stopReportMobilePolling();
                break;
        }
    }

    /**
     * The back key always opens the confirmation dialog; super is not called for it, so the
     * default back handling does not run and leaving goes through the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmDialog("当前套餐还有未完成查询项，是否确认返回？", "确认放弃");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar home button opens the same dialog; true is returned for every item, so other
     * menu items are consumed with no action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//点击返回键
        switch (item.getItemId()) {
            case android.R.id.home:
                showConfirmDialog("当前套餐还有未完成查询项，是否确认返回？", "确认放弃");
                break;
        }
        return true;
    }


    /**
     * The confirm button only dismisses the dialog and keeps the user here; the cancel button,
     * labelled with the given text, opens AuthorizedActivity with isNotAdd 1 and closes this
     * screen.
     */
    private void showConfirmDialog(String content, String cancel) {
        dialog = new ConfirmDialog(this);
        dialog.setDialogTitle(getString(R.string.title_dialog));
        dialog.setMessage(content);
        dialog.setSureListener(getString(R.string.go_success), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
            }
        });

        dialog.setCancelListener(cancel, new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                Bundle bundle = new Bundle();
                bundle.putInt("isNotAdd", 1);
                ActivityNavigator.with(PythonActivity.this).startActivity(AuthorizedActivity.class, bundle);
                killMyself();
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Treats the root view's bottom edge shrinking by more than the threshold as the keyboard
     * opening and hides the report bar, and growing by as much as it closing and shows it again.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

        // 这里就是利用坐标点去判断高度是否大于分界值
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            // Example with a 1920 px display and a 640 px threshold: bottom going from 1800 to
            // 1000 is an 800 px drop, so the bar is hidden; going back shows it, and a 300 px
            // change does neither. The zero checks skip layouts where either bottom is still 0,
            // such as the first pass.
            generateReportLayout.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            generateReportLayout.setVisibility(View.VISIBLE);
        }

    }




}
