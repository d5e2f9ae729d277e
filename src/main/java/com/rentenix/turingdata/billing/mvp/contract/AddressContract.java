/*
 * Declares the address-saving contract. The model offers add and update calls that each take an
 * AddressInfoRequest and return an rx Observable of BaseResponse, and the view has a single
 * onSaveSuccess callback.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressInfoRequest;

import rx.Observable;

/**
 * ================================================
 * Address 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface AddressContract {
    interface AddressView extends IView {
        void onSaveSuccess();
    }
    interface AddressModel extends IModel {
        Observable<BaseResponse> addAddress(AddressInfoRequest addressInfoRequest);

        Observable<BaseResponse> updateAddress(AddressInfoRequest addressInfoRequest);
    }
}
