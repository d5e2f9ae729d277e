/*
 * A single list instance is shared by this presenter and its adapter for the presenter's whole
 * life. Each successful loadVersionList refills that list and notifies the adapter, and the
 * refresh flag only decides whether the view's refresh state is ended afterwards. The request is
 * the caller's TokenRequest, so the token read when that request was built is the one sent.
 * onDestroy nulls the list, adapter, handler and application together.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ConfigerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

/**
 * Loads the version template list into the adapter the view already holds, and stores the credit
 * business mode from the same response.
 */
public class ConfigerPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Starts empty and is not reassigned before onDestroy; the adapter holds this same instance.
     */
    private List<VersionList.TplListBean> tplList = new ArrayList<>();
    /**
     * Built once in the constructor around tplList.
     */
    private ConfigerAdapter versionAdapter;

    public ConfigerPresenter(VersionContract.Model model, VersionContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = handler;
        // The adapter wraps tplList itself, so the list must be cleared and refilled in place. If
        // the field were reassigned, the adapter would keep showing the old list.
        this.versionAdapter = new ConfigerAdapter(tplList);
        // The view gets the adapter here, before any load, so it can be shown empty first.
        view.bindVersionAdapter(versionAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.tplList = null;
        this.versionAdapter = null;
        this.application = null;
    }

    /**
     * 获取版本列表信息
     */
    public void loadVersionList(TokenRequest tokenRequest, boolean isRefresh){

        // Uses applySchedulers, not applyLoadingSchedulers, unlike the version and invoice calls.
        model.fetchVersionList(tokenRequest)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after both success and error, so the refresh state
                        // is ended either way.
                        if (isRefresh){
                            // isRefresh is captured by the anonymous Action0, so the parameter
                            // must stay effectively final.
                            view.finishRefresh();
                        }
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<VersionList>>(errorHandler){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<VersionList> baseResponse) {
                        // The list is cleared first, so an empty response leaves the adapter with
                        // no rows rather than stale ones.
                        tplList.clear();
                        // Example: a response with three templates leaves tplList holding exactly
                        // those three. getTplList must be non-null, or this line throws
                        // NullPointerException.
                        if (!baseResponse.getData().getTplList().isEmpty()){
                            tplList.addAll(baseResponse.getData().getTplList());
                        }
                        // One notifyDataSetChanged covers both the clear and the refill, giving
                        // one notification per response.
                        versionAdapter.notifyDataSetChanged();

                        // Only a mode that StringUtils.isEmpty rejects is skipped. In that case
                        // the value stored earlier under "CREDITBIZMODE" is kept.
                        if (!StringUtils.isEmpty(baseResponse.getData().getCreditBizMode())){
                            // Stored through the application context, so the value outlives this
                            // presenter and later reads of "CREDITBIZMODE" see it.
                            SharedPrefUtils.putString(application,"CREDITBIZMODE",baseResponse.getData().getCreditBizMode());
                        }
                    }
                });

    }

}
