/*
 * Declares a recharge screen. The Model fetches recharge options and a least-recharge value by
 * token, and either submits a RechargeRequest or fetches AppPayInfo for one. The View binds
 * RechargeAdapter and shows options, amounts, the submit result and pay info.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.LeastRecharge;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RechargeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.RechargeAdapter;

import java.util.List;

import rx.Observable;

public interface RechargeContract {
    interface View extends IView {

        void bindRechargeAdapter(RechargeAdapter adapter);

        /**
         * Receives the whole raw BaseResponse, unlike the other View methods, which take unwrapped
         * entities or strings.
         */
        void showRechargeResult(BaseResponse baseResponse);

        void showRechargeItem(RechargeList rechargeList);

        void showRechargeAmount(String money);

        void showPayInfo(AppPayInfo info);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<RechargeList>>> fetchRechargeList(TokenRequest token);

        Observable<BaseResponse<LeastRecharge>> fetchLeastRecharge(TokenRequest token);

        /**
         * Takes the same RechargeRequest as fetchPayInfo, but only fetchPayInfo returns a typed
         * payload.
         */
        Observable<BaseResponse> submitRecharge(RechargeRequest request);

        Observable<BaseResponse<AppPayInfo>> fetchPayInfo(RechargeRequest request);
    }
}
