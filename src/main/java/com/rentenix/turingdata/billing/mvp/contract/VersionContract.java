/*
 * Declares a version list screen. The Model fetches a VersionList for a token, and the View binds
 * ConfigerAdapter and ends refresh; unlike the other list screens, it declares no empty or
 * load-more callback.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ConfigerAdapter;

import rx.Observable;

public interface VersionContract {

    interface View extends IView {

        void bindVersionAdapter(ConfigerAdapter configerAdapter);

        void finishRefresh();
    }

    interface Model extends IModel {

        Observable<BaseResponse<VersionList>> fetchVersionList(TokenRequest token);
    }

}
