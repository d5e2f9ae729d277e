/*
 * Backs a recharge screen. It loads recharge options into an adapter it owns, fetches the minimum
 * recharge amount, submits a recharge and requests payment info. The option list is created once
 * and shared with the adapter, which goes to the view in the constructor. Later loads therefore
 * mutate that same list and then notify the adapter. A successful option load chains into
 * loadLeastRecharge with the same request. That result is stored in money and also shown by the
 * view. Each call hands failures to an ApiSubscriber built with the shared error handler.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.LeastRecharge;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RechargeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.RechargeAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * The same list instance the adapter renders; it is only appended to and never replaced or
     * cleared.
     */
    private List<RechargeList> rechargeList = new ArrayList<>();
    private RechargeAdapter adapter;
    /**
     * Holds "0" until loadLeastRecharge succeeds, then the returned minimum amount string;
     * setMoney can also overwrite it.
     */
    private String money = "0";

    public RechargePresenter(RechargeContract.Model model, RechargeContract.View view,
                             RxErrorHandler errorHandler
            , Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        // The adapter reaches the view during construction, before any data has been loaded.
        adapter = new RechargeAdapter(rechargeList);
        this.view.bindRechargeAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadRechargeList(TokenRequest request) {

        model.fetchRechargeList(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<RechargeList>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RechargeList>> data) {
                        rechargeList.addAll(data.getData());
                        // extra entry after the loaded items, selected when items were loaded
                        RechargeList recharge = new RechargeList();
                        recharge.setActivityName("");
                        rechargeList.add(recharge);
                        // Example: with an empty list and 3 loaded items, the list grows to 4
                        // entries and index 3 is the extra entry, which is shown and checked.
                        // Index n lands on the extra entry only when the list was empty before
                        // this call. With 0 loaded items, nothing is selected.
                        if (data.getData().size() > 0) {
                            view.showRechargeItem(rechargeList.get(data.getData().size()));
                            adapter.setCheckedPosition(data.getData().size());
                        }

                        // The minimum amount is fetched only after a successful list load, reusing
                        // the same token request.
                        loadLeastRecharge(request);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void loadLeastRecharge(TokenRequest request) {
        model.fetchLeastRecharge(request)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<LeastRecharge>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LeastRecharge> data) {
                        // The value is stored before it is shown, so getMoney returns the amount
                        // the view was last given.
                        setMoney(data.getData().getLeastRechargeMoney());
                        view.showRechargeAmount(data.getData().getLeastRechargeMoney());
                    }

                });
    }

    public void submitRecharge(RechargeRequest request) {
        model.submitRecharge(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // The whole response, not just its data, is passed to the view.
                        view.showRechargeResult(data);
                    }
                });
    }

    public void fetchPayInfo(RechargeRequest request) {
        model.fetchPayInfo(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<AppPayInfo>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AppPayInfo> data) {
                        view.showPayInfo(data.getData());
                    }
                });
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
