/*
 * Mirrors BaseActivity for fragments, spread over the fragment lifecycle. onAttach stores the host
 * and onCreateView inflates and binds. onViewCreated then takes the AppComponent from the host's
 * Application so the subclass can fill presenter before initData. View-tied resources are released
 * in onDestroyView, while the presenter lives until onDestroy.
 */
package com.rentenix.library.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment. The view is created and bound first, then the DI hook builds the presenter, then
 * initData runs. activity is the host, set in onAttach.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * Filled by the component hook through BaseFragment_MembersInjector; it is null while
     * createView runs.
     */
    protected P presenter;
    /**
     * Set in onAttach and never cleared here; showMessage, showLoading and launchActivity use it
     * as their Context.
     */
    protected AppCompatActivity activity;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // Bound to the inflated view rather than the activity, because the fragment's views are
        // not in the host's content until this method returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As for activities, the host's Application must be a BaseApplication.
        setupFragmentComponent(((BaseApplication) activity.getApplication()).getAppComponent());
        initData();
    }

    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // One dialog per fragment, created on first show and reused after that.
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the host activity.
     */
    public void killMyself() {
        activity.finish();
    }

    /**
     * Opens cls; null opens nothing.
     */
    public void launchActivity(Class<?> cls) {
        if (cls != null) {
            startActivity(new Intent(activity, cls));
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog, the queued handler work and the view bindings all belong to this view, so
        // they go with it; a rebuilt view is bound afresh in onCreateView.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter outlives the view and is destroyed only together with the fragment.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
