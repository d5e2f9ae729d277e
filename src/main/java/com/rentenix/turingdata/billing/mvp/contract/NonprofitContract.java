/*
 * Declares the nonprofit contract, where the model submits a NonprofitRequest and returns an rx
 * Observable of BaseResponse.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;

import rx.Observable;

/**
 * ================================================
 * Nonprofit 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface NonprofitContract {
    /**
     * Adds no callbacks, so a presenter can reach only what IView itself declares.
     */
    interface NonprofitView extends IView {

    }
    interface NonprofitModel extends IModel {
        Observable<BaseResponse> submitNonprofit(NonprofitRequest nonprofitRequest);
    }
}
