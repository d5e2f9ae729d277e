/*
 * Drives the invoice-info screen from one presenter load: initViews reads the launch type, wires
 * the two buttons and calls loadInvoice, and the presenter answers with showInvoiceInfo or
 * showNoInvoiceInfo. Those two set invoiceInfo and switch between the info rows and the empty
 * text. Returning from the add-or-change screen with request code 1 reloads the same way, so the
 * display and invoiceInfo always follow the last answer. The confirm button and the back key read
 * invoiceInfo to decide what result goes back to the caller.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerInvoiceInfoManagerComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceInfoManagerModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoicePresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Shows the saved invoice title and tax information and opens AddChangeInvoiceActivity to add or
 * change it. Opened with bundle "type" = 2 (from ConfirmAddressActivity) it also hands the info
 * back: extras "title" and "entity" on the result Intent, or "title" = "无发票" when the user leaves
 * without any.
 */
public class InvoiceInfoManagerActivity extends BaseActivity<InvoicePresenter> implements InvoiceInfoContract.View {

    private LinearLayout llInfo;
    private TextView tvEmpty;
    private TextView tvChange;
    private TextView tvConfirm;
    private MenuItem miType;
    private MenuItem miHeader;
    private MenuItem miCompany;
    private MenuItem miAddress;
    private MenuItem miPhone;
    private MenuItem miBank;
    private MenuItem miBankAccount;
    private MenuItem miTaxNo;

    /**
     * Launch mode from bundle key "type"; it stays 0 when no bundle was passed, and only the value
     * 2 changes behaviour.
     */
    private int type;
    /**
     * The loaded info; null until the backend returns some.
     */
    private InvoiceInfo invoiceInfo;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view in the module and injects the presenter, which must
        // be set before initViews calls loadInvoice.
        DaggerInvoiceInfoManagerComponent.builder().setAppComponent(appComponent)
                .setModule(new InvoiceInfoManagerModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_info_manager, null, false);
    }

    @Override
    protected void initViews() {
        llInfo = findViewById(R.id.ll_info);
        tvEmpty = findViewById(R.id.tv_empty);
        tvChange = findViewById(R.id.tv_change);
        tvConfirm = findViewById(R.id.tv_confirm);
        miType = findViewById(R.id.mi_type);
        miHeader = findViewById(R.id.mi_header);
        miCompany = findViewById(R.id.mi_company);
        miAddress = findViewById(R.id.mi_address);
        miPhone = findViewById(R.id.mi_phone);
        miBank = findViewById(R.id.mi_bank);
        miBankAccount = findViewById(R.id.mi_bank_account);
        miTaxNo = findViewById(R.id.mi_tax_no);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // throttleFirst keeps only the first tap in each two-second window, so a double tap opens
        // one screen; invoiceInfo is null here in the empty state and otherwise carries the
        // current info to edit.
        RxView.clicks(tvChange).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle extras = new Bundle();
                extras.putInt("isNotAdd", 0);
                extras.putSerializable("entity", invoiceInfo);
                ActivityNavigator.with(InvoiceInfoManagerActivity.this).startActivityForResult(AddChangeInvoiceActivity.class, extras, 1);
            }
        });
        // Reachable only while tvConfirm is visible, which showInvoiceInfo allows only for type 2
        // and showNoInvoiceInfo undoes, so invoiceInfo is non-null here.
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent();
                // For release type "1" the caller gets the company name, and for any other value
                // the header; for example, type "0" with header X sends X.
                intent.putExtra("title", "1".equals(invoiceInfo.getInvReleaseType()) ? invoiceInfo.getCorpName() : invoiceInfo.getInvHeader());
                intent.putExtra("entity", invoiceInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        presenter.loadInvoice();
    }

    @Override
    public void showInvoiceInfo(InvoiceInfo info) {
        invoiceInfo = info;
        tvEmpty.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        // The same button opens the add-or-change screen either way; only its label changes once
        // info exists.
        tvChange.setText(getString(R.string.invoice_info_change));
        if (type == 2) {
            tvConfirm.setVisibility(View.VISIBLE);
        }
        // Release type "1" is the special VAT invoice with its company and bank rows; any other
        // value is the ordinary invoice with a header.
        boolean special = "1".equals(info.getInvReleaseType());
        int specialRows = special ? View.VISIBLE : View.GONE;
        miType.setRightText(special ? "增值税专用发票" : "增值税普通发票");
        miHeader.setVisibility(special ? View.GONE : View.VISIBLE);
        miHeader.setRightText(info.getInvHeader());
        miCompany.setVisibility(specialRows);
        miCompany.setRightText(info.getCorpName());
        miAddress.setVisibility(specialRows);
        miAddress.setRightText(info.getCorpAddress());
        miPhone.setVisibility(specialRows);
        miPhone.setRightText(info.getCorpMobile());
        miBank.setVisibility(specialRows);
        miBank.setRightText(info.getOpenBank());
        miBankAccount.setVisibility(specialRows);
        miBankAccount.setRightText(info.getBankAccount());
        // The tax number row keeps its layout visibility for both invoice kinds; only its text is
        // set.
        miTaxNo.setRightText(info.getPayTaxNo());
    }

    @Override
    public void showNoInvoiceInfo() {
        // Nothing saved yet.
        invoiceInfo = null;
        // Hiding tvConfirm as well keeps the confirm handler from running with a null invoiceInfo.
        llInfo.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvChange.setText(getString(R.string.invoice_info_add));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from adding or changing: show what is saved now.
        if (requestCode == 1) {
            // Reloads whatever the result code, so backing out of the add-or-change screen also
            // refreshes.
            presenter.loadInvoice();
        }
    }

    @Override
    public void onBackPressed() {
        // Only type 2 with nothing loaded sends "无发票"; with info loaded and no confirm, the result
        // stays whatever was set before, and the platform default is RESULT_CANCELED.
        if (type == 2 && invoiceInfo == null) {
            setResult(RESULT_OK, new Intent().putExtra("title", "无发票"));
        }
        super.onBackPressed();
    }
}
