/*
 * Fetches the transaction list for the consume-list screen by signing a ConsumeListRequest and
 * calling AppApi.listTransactions. The response arrives as an Observable of a BaseResponse
 * wrapping a list of Translist.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ConsumeListRequest;

import java.util.List;

import rx.Observable;

public class ConsumeListModel extends BaseModel implements ConsumeListContract.Model {


    public ConsumeListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only delegates, so the repository and mapper are cleared exactly as in BaseModel.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<Translist>>> fetchConsumeList(ConsumeListRequest request) {
        // Paging or filter fields, if any, travel inside the request and end up in the signed map.
        return repositoryManager.obtainService(AppApi.class)
                .listTransactions(signAndToMap(request));
    }

}
