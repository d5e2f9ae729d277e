/*
 * Serves the recharge screen. It loads the recharge activities and the minimum recharge amount
 * from a token request. It then submits a recharge or fetches payment info for an app payment from
 * a RechargeRequest. All four calls sign their request with signAndToMap and return typed
 * BaseResponse Observables.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.LeastRecharge;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.RechargeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public class RechargeModel extends BaseModel implements RechargeContract.Model {

    public RechargeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<RechargeList>>> fetchRechargeList(TokenRequest params) {
        // Calls AppApi.listRechargeActivities. The result list is wrapped in BaseResponse.
        return repositoryManager.obtainService(AppApi.class)
                .listRechargeActivities(signAndToMap(params));
    }

    @Override
    public Observable<BaseResponse<LeastRecharge>> fetchLeastRecharge(TokenRequest params) {
        // Calls AppApi.getLeastRecharge. The model does not check any amount against this value.
        return repositoryManager.obtainService(AppApi.class)
                .getLeastRecharge(signAndToMap(params));
    }

    @Override
    public Observable<BaseResponse> submitRecharge(RechargeRequest params) {
        // The response is an untyped BaseResponse, unlike fetchPayInfo, which carries AppPayInfo.
        return repositoryManager.obtainService(AppApi.class)
                .recharge(signAndToMap(params));
    }

    @Override
    public Observable<BaseResponse<AppPayInfo>> fetchPayInfo(RechargeRequest params) {
        // Uses the same RechargeRequest type as submitRecharge but calls the rechargePayInfo
        // endpoint.
        return repositoryManager.obtainService(AppApi.class)
                .rechargePayInfo(signAndToMap(params));
    }


}
