/*
 * Fetches the user's invoice settings as an InvoiceInfo payload. A token request is converted with
 * signAndToMap and sent to AppApi.getInvoiceInfo.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import rx.Observable;

public class InvoiceModel extends BaseModel implements InvoiceInfoContract.Model {

    public InvoiceModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<InvoiceInfo>> fetchInvoiceSettings(TokenRequest request) {
        // Nothing is cached, so each call goes through obtainService and getInvoiceInfo again.
        return repositoryManager.obtainService(AppApi.class).getInvoiceInfo(signAndToMap(request));
    }
}
