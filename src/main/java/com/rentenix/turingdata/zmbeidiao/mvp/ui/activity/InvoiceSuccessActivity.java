/*
 * Static confirmation screen with one button that calls killMyself; it has no presenter and no
 * injection.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Confirmation shown after an invoice application was submitted (opened by ConfirmAddressPresenter).
 * "完成" closes it.
 */
public class InvoiceSuccessActivity extends BaseActivity {

    /**
     * Left empty because this screen has no presenter or other injected members.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_success, null, false);
    }

    @Override
    protected void initViews() {
        // tv_finish must exist in activity_invoice_success, or findViewById returns null and
        // setting the listener throws.
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }
}
