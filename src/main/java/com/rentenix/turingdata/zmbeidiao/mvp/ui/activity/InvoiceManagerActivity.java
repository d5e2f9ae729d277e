/*
 * Menu screen with four entries, each opening one invoice screen: get invoice, invoice list,
 * invoice info and invoice address. Every tap builds a new Bundle with isNotAdd set to 0, keeps it
 * in extras and starts the target through ActivityNavigator. There is no presenter and no
 * injection, so setupActivityComponent is empty.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class InvoiceManagerActivity extends BaseActivity {
    @BindView(R.id.menu_invoice_get)
    MenuItem menuInvoiceGet;
    @BindView(R.id.menu_invoice_list)
    MenuItem menuInvoiceList;
    @BindView(R.id.menu_invoice_info)
    MenuItem menuInvoiceInfo;
    @BindView(R.id.menu_invoice_address)
    MenuItem menuInvoiceAddress;

    /**
     * Replaced on every tap, so only the latest bundle is held.
     */
    private Bundle extras;

    /**
     * Nothing to inject, since the screen uses BaseActivity without a presenter type.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_manager, null, false);
    }

    @Override
    protected void initViews() {
        // throttleFirst passes the first tap in each two-second window and drops the rest. For
        // example, taps at 0 s, 1 s and 2.5 s open the screen twice, at 0 s and 2.5 s. Each of the
        // four entries has its own throttle.
        RxView.clicks(menuInvoiceGet).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openInvoiceGet(aVoid);
            }

            public void openInvoiceGet(Void v) {
                extras = new Bundle();
                extras.putInt("isNotAdd", 0);
                ActivityNavigator.with(InvoiceManagerActivity.this).startActivity(GetInvoiceActivity.class, extras);
            }
        });
        // Opens the invoice list screen, which starts its first refresh from its own initViews.
        RxView.clicks(menuInvoiceList).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openInvoiceList(aVoid);
            }

            public void openInvoiceList(Void v) {
                extras = new Bundle();
                extras.putInt("isNotAdd", 0);
                ActivityNavigator.with(InvoiceManagerActivity.this).startActivity(InvoiceListActivity.class, extras);
            }
        });
        RxView.clicks(menuInvoiceInfo).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openInvoiceInfo(aVoid);
            }

            public void openInvoiceInfo(Void v) {
                extras = new Bundle();
                extras.putInt("isNotAdd", 0);
                ActivityNavigator.with(InvoiceManagerActivity.this).startActivity(InvoiceInfoManagerActivity.class, extras);
            }
        });
        RxView.clicks(menuInvoiceAddress).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openInvoiceAddress(aVoid);
            }

            public void openInvoiceAddress(Void v) {
                extras = new Bundle();
                extras.putInt("isNotAdd", 0);
                ActivityNavigator.with(InvoiceManagerActivity.this).startActivity(InvoiceAddressManagerActivity.class, extras);
            }
        });
    }
}
