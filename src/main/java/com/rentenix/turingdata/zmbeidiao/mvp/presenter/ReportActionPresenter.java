/*
 * Shares a report. ensurePermission requests write-storage permission through the view's
 * RxPermissions. On grant it fetches the report's share URL and passes a non-empty result to the
 * view; on denial it opens the share dialog without fetching. fetchReportUrl sets up its own
 * schedulers: the request subscribes on the io thread, loading is shown on the main thread and
 * hidden on error, and results are observed on the main thread, bound to the view's lifecycle.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.PermissionUtils;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReportActionPresenter extends BasePresenter<ReportExportContract.Model, ReportExportContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private CacheManager cacheManager;

    public ReportActionPresenter(ReportExportContract.Model model, ReportExportContract.View rootView, RxErrorHandler handler, Application application, CacheManager cacheManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheManager = cacheManager;
    }

    /**
     * 申请权限后提交报告
     */
    public void ensurePermission(final ReportIdRequest reportIdRequest) {
        // Granted leads to fetchReportUrl. Denied opens the share dialog without fetching a URL.
        PermissionUtils.requestWriteStoragePermission(new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                fetchReportUrl(reportIdRequest);

            }

            @Override
            public void onDenied() {
                view.openShareDialog();
            }
        }, view.getRxPermissions(), view, errorHandler);
    }

    /**
     * 提交报告
     */
    public void fetchReportUrl(ReportIdRequest reportIdRequest) {
        // The first subscribeOn, which is nearest the source, decides the thread the request
        // itself runs on: io.
        model.fetchReportShareUrl(reportIdRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Loading is hidden here only on error; this chain has no matching success
                        // step.
                        dismissLoading(throwable);
                    }

                    private void dismissLoading(Throwable throwable) {
                        view.hideLoading();
                    }
                }).compose(RxUtils.bindLifecycle(view))
                .subscribe(new ApiSubscriber<String>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull String mData) {
                        // An empty URL is dropped: nothing is shown and no error is reported.
                        if (!StringUtils.isEmpty(mData)) {
                            view.showShareUrl(mData);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as in RegisterPresenter. Both permission callbacks and the fetch chain
        // read view or errorHandler, so none should run after this.
        this.errorHandler = null;
        this.cacheManager = null;
        this.application = null;
    }


}
