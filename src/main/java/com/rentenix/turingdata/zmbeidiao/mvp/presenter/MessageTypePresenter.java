/*
 * Loads the list of message categories and shows it through a MsgTypeAdapter that the constructor
 * creates and passes to the view. requestMessageTypes fetches with a reusable TokenRequest. It
 * replaces the shared list's contents and notifies the adapter, or shows the empty state when
 * nothing comes back. markMessageRead changes one entry in place. The adapter was built over the
 * same list object, so the list is always changed in place and never reassigned while the
 * presenter is live.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.MsgTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

public class MessageTypePresenter extends BasePresenter<MessageTypeContract.MessageTypeModel, MessageTypeContract.MessageTypeView> {
    private TokenRequest tokenRequest;
    private RxErrorHandler errorHandler;
    private Application application;
    private BaseRecyclerAdapter adapter;
    /**
     * The adapter holds this same instance. Replacing the field instead of mutating it would leave
     * the adapter showing a stale list.
     */
    private List<MesType> messageTypes = new ArrayList<>();

    public MessageTypePresenter(MessageTypeContract.MessageTypeModel model, MessageTypeContract.MessageTypeView rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        // One TokenRequest is created here and reused for every fetch.
        this.tokenRequest = new TokenRequest();
        // Field initializers run before this body, so messageTypes already exists and the adapter
        // shares it.
        this.adapter = new MsgTypeAdapter(messageTypes);
        // The view receives the adapter during construction, so it must be ready to accept one at
        // that point.
        view.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.messageTypes = null;
        this.adapter = null;
        this.application = null;
    }

    /**
     * showLoading only decides whether finishRefresh runs once the request ends, whether it
     * completes or fails.
     */
    public void requestMessageTypes(boolean showLoading) {
        model.getMessageTypes(tokenRequest)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after either completion or error, so a refresh
                        // started with showLoading true is always ended.
                        if (showLoading) view.finishRefresh();
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<List<MesType>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<MesType>> response) {
                        // A non-empty result replaces the old items. An empty one only switches to
                        // the empty state and leaves the previous items in the list.
                        if (response.getData().size() > 0) {
                            view.showContent();
                            messageTypes.clear();
                            messageTypes.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            view.showEmptyState();
                        }
                    }
                });
    }

    public void markMessageRead(int position) {
        // Sets status 2 on the entry and redraws the whole list. position must be a valid index
        // into the current list, or get throws.
        messageTypes.get(position).setMsgStatus(2);
        adapter.notifyDataSetChanged();
    }
}
