/*
 * Binds PythonActivity's view fields to the views under a source view, and sends clicks on four of
 * them (the two QR code images, the agreement text and the generate-report text) to the activity's
 * single onClick(View). The constructor looks each view up by resource id and casts it to the
 * field's type. It also keeps its own references to the four clickable views so that unbind can
 * take their listeners off again. unbind clears the stored target first, then nulls every field
 * the constructor set, then detaches the four listeners; a second call throws.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoScrollView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PythonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a repeated unbind
   * is detected.
   */
  private PythonActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View qrCodeTaobaoView;

  /**
   * Kept for the same reason as qrCodeTaobaoView: unbind removes its listener.
   */
  private View qrCodeJingdongView;

  /**
   * Kept so unbind can detach the agreement text's click listener.
   */
  private View tvAgreementView;

  /**
   * Kept so unbind can detach the generate-report click listener.
   */
  private View generateReportView;

  @UiThread
  public PythonActivity_ViewBinding(final PythonActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable lookups, where one instance has to be cast, stored and
    // given a listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing under source or the view
    // has another type. The quoted description goes into that error, so a layout missing any of
    // these ids fails here at bind time rather than later.
    target.queryStatus = Utils.findRequiredViewAsType(source, R.id.query_status, "field 'queryStatus'", ImageView.class);
    target.iconApp = Utils.findRequiredViewAsType(source, R.id.icon_app, "field 'iconApp'", ImageView.class);
    target.queryStatusTaobao = Utils.findRequiredViewAsType(source, R.id.query_status_taobao, "field 'queryStatusTaobao'", ImageView.class);
    // Looked up as a plain View first so that the same instance can be cast into the field and
    // also receive the listener. The description names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.qr_code_taobao, "field 'qrCodeTaobao' and method 'onClick'");
    target.qrCodeTaobao = Utils.castView(view, R.id.qr_code_taobao, "field 'qrCodeTaobao'", ImageView.class);
    qrCodeTaobaoView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // All four listeners forward to the same target.onClick(v), so the activity must tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target. The listener therefore keeps
        // reaching the activity until unbind removes it.
        target.onClick(v);
      }
    });
    target.getTaobaoQr = Utils.findRequiredViewAsType(source, R.id.get_taobao_qr, "field 'getTaobaoQr'", TextView.class);
    target.queryStatusJingdong = Utils.findRequiredViewAsType(source, R.id.query_status_jingdong, "field 'queryStatusJingdong'", ImageView.class);
    // Same pattern as the Taobao QR image: one lookup, a cast into the field, a stored reference
    // and a debounced listener.
    view = Utils.findRequiredView(source, R.id.qr_code_jingdong, "field 'qrCodeJingdong' and method 'onClick'");
    target.qrCodeJingdong = Utils.castView(view, R.id.qr_code_jingdong, "field 'qrCodeJingdong'", ImageView.class);
    qrCodeJingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.getJingdongQr = Utils.findRequiredViewAsType(source, R.id.get_jingdong_qr, "field 'getJingdongQr'", TextView.class);
    target.queryStatusYunyingshang = Utils.findRequiredViewAsType(source, R.id.query_status_yunyingshang, "field 'queryStatusYunyingshang'", ImageView.class);
    target.queryStatusYunyingshangReport = Utils.findRequiredViewAsType(source, R.id.query_status_yunyingshang_report, "field 'queryStatusYunyingshangReport'", ImageView.class);
    target.yunyingshang = Utils.findRequiredViewAsType(source, R.id.yunyingshang, "field 'yunyingshang'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneReport = Utils.findRequiredViewAsType(source, R.id.phone_report, "field 'phoneReport'", EditText.class);
    target.varifyCode = Utils.findRequiredViewAsType(source, R.id.varify_code, "field 'varifyCode'", EditText.class);
    target.varifyCodeReport = Utils.findRequiredViewAsType(source, R.id.varify_code_report, "field 'varifyCodeReport'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // Same cast, store and listen pattern, here for the agreement text.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for the generate-report text, the last of the four views that take clicks.
    view = Utils.findRequiredView(source, R.id.generate_report, "field 'generateReport' and method 'onClick'");
    target.generateReport = Utils.castView(view, R.id.generate_report, "field 'generateReport'", TextView.class);
    generateReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pBJindong = Utils.findRequiredViewAsType(source, R.id.progressBar_jindong, "field 'pBJindong'", ProgressBar.class);
    target.pBTaobao = Utils.findRequiredViewAsType(source, R.id.progressBar_taobao, "field 'pBTaobao'", ProgressBar.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.btnCommitReport = Utils.findRequiredViewAsType(source, R.id.btn_commit_report, "field 'btnCommitReport'", TextView.class);
    target.pBarYunyinshang = Utils.findRequiredViewAsType(source, R.id.progressBar_yunyinshang, "field 'pBarYunyinshang'", ProgressBar.class);
    target.pBarYunyinshangReport = Utils.findRequiredViewAsType(source, R.id.progressBar_yunyinshang_report, "field 'pBarYunyinshangReport'", ProgressBar.class);
    target.ivTaobao = Utils.findRequiredViewAsType(source, R.id.iv_taobao, "field 'ivTaobao'", ImageView.class);
    target.ivJd = Utils.findRequiredViewAsType(source, R.id.iv_jd, "field 'ivJd'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.codeReport = Utils.findRequiredViewAsType(source, R.id.code_report, "field 'codeReport'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.commitReport = Utils.findRequiredViewAsType(source, R.id.commit_report, "field 'commitReport'", TextView.class);
    target.linearLayoutCode = Utils.findRequiredViewAsType(source, R.id.linearLayout_code, "field 'linearLayoutCode'", AutoLinearLayout.class);
    target.linearLayoutCodeReport = Utils.findRequiredViewAsType(source, R.id.linearLayout_code_report, "field 'linearLayoutCodeReport'", AutoLinearLayout.class);
    target.llQrCodeJingdong = Utils.findRequiredViewAsType(source, R.id.ll_qr_code_jingdong, "field 'llQrCodeJingdong'", AutoLinearLayout.class);
    target.llQrCodeTaoBao = Utils.findRequiredViewAsType(source, R.id.ll_qr_code_taobao, "field 'llQrCodeTaoBao'", AutoLinearLayout.class);
    target.rlTaobao = Utils.findRequiredViewAsType(source, R.id.rl_taobao, "field 'rlTaobao'", AutoRelativeLayout.class);
    target.rlJd = Utils.findRequiredViewAsType(source, R.id.rl_jd, "field 'rlJd'", AutoRelativeLayout.class);
    target.rlYunyinshang = Utils.findRequiredViewAsType(source, R.id.rl_yunyinshang, "field 'rlYunyinshang'", AutoRelativeLayout.class);
    target.rlYysReport = Utils.findRequiredViewAsType(source, R.id.rl_yys_report, "field 'rlYysReport'", AutoRelativeLayout.class);
    target.yunyingshangReportSuccess = Utils.findRequiredViewAsType(source, R.id.yunyingshang_report_success, "field 'yunyingshangReportSuccess'", TextView.class);
    target.yunyingshangSuccess = Utils.findRequiredViewAsType(source, R.id.yunyingshang_success, "field 'yunyingshangSuccess'", TextView.class);
    target.jindongSuccess = Utils.findRequiredViewAsType(source, R.id.jindong_success, "field 'jindongSuccess'", TextView.class);
    target.taobaoSuccess = Utils.findRequiredViewAsType(source, R.id.taobao_success, "field 'taobaoSuccess'", TextView.class);
    target.generateReportLayout = Utils.findRequiredViewAsType(source, R.id.generate_report_layout, "field 'generateReportLayout'", AutoLinearLayout.class);
    // The only lookup without a cast, because activityRootView takes any View.
    target.activityRootView = Utils.findRequiredView(source, R.id.root_layout, "field 'activityRootView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", AutoScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second unbind
    // then finds null and throws instead of clearing twice.
    PythonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the activity is nulled, so the activity holds no views after unbinding.
    target.queryStatus = null;
    target.iconApp = null;
    target.queryStatusTaobao = null;
    target.qrCodeTaobao = null;
    target.getTaobaoQr = null;
    target.queryStatusJingdong = null;
    target.qrCodeJingdong = null;
    target.getJingdongQr = null;
    target.queryStatusYunyingshang = null;
    target.queryStatusYunyingshangReport = null;
    target.yunyingshang = null;
    target.phone = null;
    target.phoneReport = null;
    target.varifyCode = null;
    target.varifyCodeReport = null;
    target.checkbox = null;
    target.tvAgreement = null;
    target.generateReport = null;
    target.pBJindong = null;
    target.pBTaobao = null;
    target.btnCommit = null;
    target.btnCommitReport = null;
    target.pBarYunyinshang = null;
    target.pBarYunyinshangReport = null;
    target.ivTaobao = null;
    target.ivJd = null;
    target.code = null;
    target.codeReport = null;
    target.commit = null;
    target.commitReport = null;
    target.linearLayoutCode = null;
    target.linearLayoutCodeReport = null;
    target.llQrCodeJingdong = null;
    target.llQrCodeTaoBao = null;
    target.rlTaobao = null;
    target.rlJd = null;
    target.rlYunyinshang = null;
    target.rlYysReport = null;
    target.yunyingshangReportSuccess = null;
    target.yunyingshangSuccess = null;
    target.jindongSuccess = null;
    target.taobaoSuccess = null;
    target.generateReportLayout = null;
    target.activityRootView = null;
    target.scrollView = null;

    // Removing each listener releases the anonymous listener, which holds the activity. This needs
    // the constructor to have finished, because these fields are assumed to be non-null.
    qrCodeTaobaoView.setOnClickListener(null);
    qrCodeTaobaoView = null;
    qrCodeJingdongView.setOnClickListener(null);
    qrCodeJingdongView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    generateReportView.setOnClickListener(null);
    generateReportView = null;
  }
}
