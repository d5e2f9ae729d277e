/*
 * Declares a template screen. The Model fetches TemplateInfo for a token, and the View binds
 * TemplateAdapter and receives a list of TemplateInfo.TplListBean rather than the whole
 * TemplateInfo.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.TemplateAdapter;

import java.util.List;

import rx.Observable;

public interface TemplateContract {

    interface View extends IView {
        void bindTemplateAdapter(TemplateAdapter templateTabAdapter);

        void showTemplates(List<TemplateInfo.TplListBean> list);
    }

    interface Model extends IModel {

        Observable<BaseResponse<TemplateInfo>> fetchTemplates(TokenRequest token);
    }

}
