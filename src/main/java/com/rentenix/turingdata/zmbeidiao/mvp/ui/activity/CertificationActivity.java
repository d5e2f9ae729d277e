/*
 * Shows the signed-in user's certification state and lets them start company or personal
 * certification. initViews reads the cached UserInfo once. Auth status 2 hides both certification
 * entries and shows the success panel. That panel is filled with real name and ID number when the
 * auth type is 1, or with organisation name and address otherwise. Status 3 shows a failure
 * message, and any other status or a missing user leaves the inflated layout untouched. Taps on
 * the upgrade link or company entry open CompanyAuthActivity, the personal entry opens
 * PersonalAuthActivity, and both paths finish this screen.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.zmbeidiao.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CertificationActivity extends BaseActivity {
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_realname_sucess)
    ImageView tvRealnameSucess;
    @BindView(R.id.tv_realname_info)
    TextView tvRealnameInfo;
    @BindView(R.id.tv_realname_name)
    TextView tvRealnameName;
    @BindView(R.id.tv_realname_addid)
    TextView tvRealnameAddid;
    @BindView(R.id.linear_cerdit)
    AutoLinearLayout linearCerdit;

    @BindView(R.id.compangauth)
    TextView compangauth;

    @BindView(R.id.personauth)
    TextView personauth;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R.id.activity_real_name)
    AutoLinearLayout activityRealName;
    /**
     * Snapshot taken once in initViews; it is not re-read, so later changes to the stored user are
     * not reflected while this screen is open.
     */
    private UserInfo certInfo;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_certification, null, false);
    }

    @Override
    protected void initViews() {
        // May be null, in which case none of the branches below run and the layout keeps its
        // inflated visibility and text.
        certInfo = UserManager.getInstance(this).getUserInfo();
        if (null != certInfo) {
            // Only status 2 counts as certified here; the entry buttons stay visible for every
            // other status so the user can still start certification.
            if (certInfo.getAuthStatus() == 2) {
                personauth.setVisibility(View.GONE);
                compangauth.setVisibility(View.GONE);
                linearCerdit.setVisibility(View.VISIBLE);
                tvRealnameSucess.setVisibility(View.VISIBLE);
                tvRealnameInfo.setText(getResources().getString(R.string.success));
                // Type 1 shows personal fields and offers the upgrade prompt. Any other type is
                // treated as organisation certification and gets no upgrade prompt.
                if (certInfo.getAuthType() == 1) {
                    // trimNullToEmpty keeps a null name or ID from appearing as the text "null"
                    // after the label.
                    tvRealnameName.setText("真实姓名：" + StringUtils.trimNullToEmpty(certInfo.getName()));
                    tvRealnameAddid.setText("身份证号：" + StringUtils.trimNullToEmpty(certInfo.getIdNo()));
                    tvUpgrade.setVisibility(View.VISIBLE);
                    // The %s slot receives the company-certification label, so that middle phrase
                    // is the one drawn in the accent colour between the two dark-grey parts.
                    tvUpgrade.setText(Html.fromHtml(String.format("<font color=\"#2b2b2b\">升级为</font><font color=\"#e3b96f\">%s</font><font color=\"#2b2b2b\">，尊享更多权益</font>", "企业认证")));
                } else {
                    tvRealnameName.setText("企业名称：" + StringUtils.trimNullToEmpty(certInfo.getOrgName()));
                    tvRealnameAddid.setText("企业地址：" + StringUtils.trimNullToEmpty(certInfo.getOrgBusiAddr()));
                }
            } else if (certInfo.getAuthStatus() == 3) {
                // TextUtils.isEmpty is true for both null and "", so either falls back to the
                // generic failure text with the layout's default alignment and colour.
                if (TextUtils.isEmpty(certInfo.getFailureReason())) {
                    tvRealnameInfo.setText("审核失败");
                } else if (null != certInfo.getFailureReason()) {
                    // Alignment and grey colour change only when a reason is shown, since the
                    // longer message reads better left-aligned.
                    tvRealnameInfo.setGravity(Gravity.LEFT);
                    tvRealnameInfo.setTextColor(getResources().getColor(R.color.text_gray));
                    tvRealnameInfo.setText(String.format("实名认证审核失败，失败原因：%s", StringUtils.trimNullToEmpty(certInfo.getFailureReason())));
                }
            }
        }
    }


    @OnClick({R.id.tv_upgrade, R.id.compangauth, R.id.personauth})
    public void onClick(View view) {
        switch (view.getId()) {
            // No break here: the upgrade link falls through to the company case, so both open
            // company certification.
            case R.id.tv_upgrade:
            case R.id.compangauth:
                startActivity(new Intent(this,CompanyAuthActivity.class));
                // Finishing removes this status screen, so going back from the certification
                // screen does not return to this now-stale view.
                this.finish();
                break;
            case R.id.personauth:
                startActivity(new Intent(this,PersonalAuthActivity.class));
                this.finish();
                break;

        }
    }

}
