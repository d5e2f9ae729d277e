/*
 * Inflates the agreement layout and does nothing more: nothing is injected, and initViews binds no
 * views and reads no extras.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Agreement text, opened from RegisterActivity (service agreement) and PythonActivity
 * (data-collection agreement). Both callers pass the same extras, so the page holds both texts.
 */
public class AgreementActivity extends BaseActivity {

    /**
     * Left empty because nothing in this screen is injected.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_agreement, null, false);
    }

    /**
     * No extras are read here, so whatever a caller puts in the intent has no effect in this
     * class.
     */
    @Override
    protected void initViews() {

    }
}
