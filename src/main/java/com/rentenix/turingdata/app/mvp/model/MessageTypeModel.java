/*
 * Fetches the list of message types, with only the token as input. The TokenRequest is converted
 * through signAndToMap, and the Observable of MesType entries from AppApi.listMessageTypes is
 * returned.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public class MessageTypeModel extends BaseModel implements MessageTypeContract.MessageTypeModel {

    public MessageTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<MesType>>> getMessageTypes(TokenRequest request) {
        // Nothing is cached, so every call goes through obtainService and listMessageTypes again.
        return repositoryManager.obtainService(AppApi.class).listMessageTypes(signAndToMap(request));
    }
}
