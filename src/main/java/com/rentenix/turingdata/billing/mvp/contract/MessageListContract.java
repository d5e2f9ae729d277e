package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MessageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MsgDeleteRequest;

import java.util.List;

import rx.Observable;

/**
 * ================================================
 * MessageList 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface MessageListContract {
    interface MessageListView extends IView {
        void setAdapter(BaseRecyclerAdapter adapter);
        void showNoMessages();
        void showContent();
        /**
         * Marks the end of paging, which is different from showNoMessages, meant for when there is
         * nothing to list at all.
         */
        void showNoMoreData();
        /**
         * Ends the refresh state; it has to be reached on every outcome of a refresh request.
         */
        void finishRefresh();

        void onMessagesDeleted(String msg);
        void finishLoadMore();
    }
    interface MessageListModel extends IModel {
        Observable<BaseResponse<List<Message>>> getMessages(MessageRequest tokenRequest);

        /**
         * Deletion returns only the untyped envelope, so the caller removes the item from its own
         * list after success.
         */
        Observable<BaseResponse> deleteMessage(MsgDeleteRequest request);
    }
}
