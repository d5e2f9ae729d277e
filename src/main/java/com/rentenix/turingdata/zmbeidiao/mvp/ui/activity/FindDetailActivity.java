/*
 * Shows one of three fixed web pages in a WebView, chosen by the int "new" in the intent's
 * "bundle" extra. A progress bar follows the page load and hides when loading finishes.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.R;

public class FindDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Left empty: nothing is injected into this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_find_detail, null, false);
    }

    @Override
    protected void initViews() {
        // With no bundle, or a value other than 1, 2 or 3 (a missing key reads as 0 from getInt),
        // no page is loaded and the WebView stays blank.
        if (getIntent().getBundleExtra("bundle")!=null) {
            if(getIntent().getBundleExtra("bundle").getInt("new")==1){
                webview.loadUrl("https://m.findpages.example/new1.html");
            }else if(getIntent().getBundleExtra("bundle").getInt("new")==2){
                webview.loadUrl("https://m.findpages.example/new2.html");
            }else if(getIntent().getBundleExtra("bundle").getInt("new")==3){
                webview.loadUrl("https://m.findpages.example/new3.html");
            }
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100. Any lower value shows it at that value, so a new load
                // makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }
}
