/*
 * Gives every screen the same start-up order and the same IView behaviour. A subclass supplies the
 * content view, a component hook that fills presenter, and initViews. It then inherits toasts, a
 * reusable loading dialog and screen launching, and onDestroy undoes the start-up.
 */
package com.rentenix.library.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen. onCreate sets the content view, binds the views, runs the DI hook (which builds the
 * presenter; presenter constructors may already touch bound views) and then initViews.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Filled during setupActivityComponent, through BaseActivity_MembersInjector, so it is still
     * null while createContentView runs.
     */
    protected P presenter;
    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy drops everything
     * still queued.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract View createContentView();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set.
        unbinder = ButterKnife.bind(this);
        // Throws ClassCastException unless the app's Application is a BaseApplication.
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        initViews();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Created on first use and then reused; a touch outside does not cancel it, but the back
        // key still can.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void killMyself() {
        finish();
    }

    /**
     * Opens cls; null opens nothing.
     */
    public void launchActivity(Class<?> cls) {
        if (cls != null) {
            startActivity(new Intent(this, cls));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity; queued handler work is dropped next so it cannot reach views that are about to
        // be unbound.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            // Lets the presenter destroy its model and drop its view reference.
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
