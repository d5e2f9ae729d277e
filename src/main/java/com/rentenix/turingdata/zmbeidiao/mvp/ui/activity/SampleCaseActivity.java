/*
 * Builds a ReportIdRequest from the launch bundle and asks the presenter for the report URL
 * straight away; the answer comes back through showShareUrl, which loads it into the WebView. The
 * share button raises the sharing flag and goes through the presenter's permission step, and
 * whichever URL arrives while the flag is up opens a send chooser instead of being loaded.
 * openShareDialog lowers the flag again. The progress bar follows the WebView's loading progress.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.SampleCaseComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SampleCaseModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportActionPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Shows a report page in a WebView and shares its link. With bundle "order" = true the page is the
 * finished report "reportId"; otherwise it is the sample report (empty report id). The page URL is
 * the one view_report answers, and the same URL is what gets shared.
 */
public class SampleCaseActivity extends BaseActivity<ReportActionPresenter> implements ReportExportContract.View {

    private WebView webview;
    private ProgressBar progressBar;
    private RxPermissions rxPermissions;
    private ReportIdRequest request;
    /**
     * Holds the last value passed to showShareUrl; openShareDialog shares whatever it holds at
     * that moment.
     */
    private String shareUrl;
    /**
     * Set by the share button, so the next URL that arrives is shared instead of loaded.
     */
    private boolean sharing;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // SampleCaseModule is built with this activity, and injectSampleCaseActivity sets the
        // presenter field that initViews uses.
        SampleCaseComponent.builder().appComponent(appComponent)
                .module(new SampleCaseModule(this)).build().injectSampleCaseActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_sample_case, null, false);
    }

    @Override
    protected void initViews() {
        rxPermissions = new RxPermissions(this);
        webview = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_bar);
        TextView toolTitle = findViewById(R.id.tool_title);

        request = new ReportIdRequest();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // getBoolean returns false for a missing key, so a missing bundle or a missing "order"
        // both fall to the sample branch.
        if (bundle != null && bundle.getBoolean("order")) {
            toolTitle.setText(getString(R.string.sample_case_report));
            // A missing reportId makes getString return null, and that null goes into the request
            // unchanged.
            request.setReportId(bundle.getString("reportId"));
        } else {
            toolTitle.setText(getString(R.string.sample_case_sample));
            request.setReportId("");
        }

        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 40 shows the bar at 40, and 100 hides
                // it until the next load reports progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // burst of taps starts one share.
        RxView.clicks(findViewById(R.id.tv_share)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag is raised before the presenter call so that the URL it leads to is
                // routed to the chooser.
                sharing = true;
                presenter.ensurePermission(request);
            }
        });

        // This first fetch runs while sharing is still false, so its URL is loaded into the page.
        presenter.fetchReportUrl(request);
    }

    @Override
    public void showShareUrl(String str) {
        // The presenter hides the loading indicator only on errors.
        hideLoading();
        shareUrl = str;
        // For example, after a share tap the flag is true, so the URL opens the chooser and the
        // page already shown stays as it is.
        if (sharing) {
            openShareDialog();
        } else {
            webview.loadUrl(str);
        }
    }

    @Override
    public void openShareDialog() {
        // Cleared first so that a later URL is loaded into the WebView again instead of reopening
        // the chooser.
        sharing = false;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(intent, getString(R.string.sample_case_share)));
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Created in initViews, so this returns null before initViews has run.
        return rxPermissions;
    }
}
