/*
 * Lists and deletes messages for the message-list contract. Each method converts its own request
 * type with signAndToMap and returns the AppApi Observable: the list call yields Message entries
 * and the delete call an untyped BaseResponse.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MessageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MsgDeleteRequest;

import java.util.List;

import rx.Observable;

public class MessageModel extends BaseModel implements MessageListContract.MessageListModel {

    public MessageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<Message>>> getMessages(MessageRequest request) {
        // Which messages come back depends entirely on the MessageRequest fields, since nothing is
        // filtered here.
        return repositoryManager.obtainService(AppApi.class).listMessages(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse> deleteMessage(MsgDeleteRequest request) {
        // This model keeps no message list, so after a delete any list on screen is updated only
        // by the caller.
        return repositoryManager.obtainService(AppApi.class).deleteMessage(signAndToMap(request));
    }
}
