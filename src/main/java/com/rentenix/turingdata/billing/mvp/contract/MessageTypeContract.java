package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

/**
 * ================================================
 * MessageType 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface MessageTypeContract {
    interface MessageTypeView extends IView {
        /**
         * The view receives the adapter, not the list, so the presenter keeps the data and
         * refreshes the screen through the adapter.
         */
        void setAdapter(BaseRecyclerAdapter adapter);
        /**
         * Called when entries arrive. Every request that shows the refresh indicator has to reach
         * finishRefresh on success and on error.
         */
        void showContent();
        void finishRefresh();
        void showEmptyState();
    }
    interface MessageTypeModel extends IModel {
        Observable<BaseResponse<List<MesType>>> getMessageTypes(TokenRequest tokenRequest);
    }
}
