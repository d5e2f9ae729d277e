/*
 * Declares password login. LoginModel turns a LoginRequest into a Token response, and LoginView
 * adds only access to RxPermissions.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.LoginRequest;

import rx.Observable;

/**
 * ================================================
 * Login 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface LoginContract {
    /**
     * Named LoginView and LoginModel, unlike the plain View and Model nesting used by the other
     * contracts here.
     */
    interface LoginView extends IView {
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
    }
    interface LoginModel extends IModel {
        Observable<BaseResponse<Token>> login(LoginRequest loginRequest);
    }
}
