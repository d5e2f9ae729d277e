/*
 * Loads a list of transactions: fetchTransactionList passes the TransactionListRequest through
 * signAndToMap to AppApi's listTransactions and returns an Observable of a BaseResponse holding a
 * List of Translist entries, with no state kept between calls.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TransactionListRequest;

import java.util.List;

import rx.Observable;

public class TransactionListModel extends BaseModel implements TransactionListContract.Model {

    public TransactionListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Translist>>> fetchTransactionList(TransactionListRequest request) {
        // Whatever the request carries reaches the endpoint only through signAndToMap; this method
        // adds nothing of its own.
        return repositoryManager.obtainService(AppApi.class).listTransactions(signAndToMap(request));
    }
}
