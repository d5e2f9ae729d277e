/*
 * Loads and deletes invoice addresses, keeping one list that backs the adapter handed to the view
 * at construction. loadAddresses refills that list from the model and updates the adapter and the
 * view; deleteAddress asks the model to delete, then has the view reload. Both pass the shared
 * errorHandler to their subscribers, and onDestroy drops the held references.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

public class AddressPresenter extends
        BasePresenter<InvoiceAddressContract.Model, InvoiceAddressContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private InvoiceAddressAdapter adapter;
    /**
     * Created here and given to the adapter's constructor, so later loads refill this same object
     * rather than assigning a new list.
     */
    private List<InvoiceAddress> addresses = new ArrayList<>();

    public AddressPresenter(InvoiceAddressContract.Model model, InvoiceAddressContract.View view, RxErrorHandler handler, Application app) {
        super(model, view);
        this.errorHandler = handler;
        this.application = app;
        adapter = new InvoiceAddressAdapter(addresses);
        // The adapter is built on the line before, so the view receives a ready instance before
        // any load runs.
        view.bindAddressAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.addresses = null;
        this.adapter = null;
        this.application = null;

    }

    public void loadAddresses(TokenRequest request) {
        model.fetchAddressList(request).compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<InvoiceAddress>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<InvoiceAddress>> listBaseResponse) {
                        // A response with, say, 3 addresses replaces all held entries with those
                        // 3; a response with 0 leaves the held entries as they were and only shows
                        // the empty state.
                        if(listBaseResponse.getData().size()>0) {
                            addresses.clear();
                            addresses.addAll(listBaseResponse.getData());
                            adapter.notifyDataSetChanged();
                            view.showAddressList(listBaseResponse.getData());
                        }else {
                            view.showAddressEmptyState();
                        }
                    }
                });
    }

    public void deleteAddress(AddressRequest request) {
        // The deletion request is sent through the model's deleteAddress.
        model.deleteAddress(request).compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after either completion or error, so the refresh
                        // indicator stops even when the deletion fails.
                        view.finishAddressRefresh();
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        view.showMessage("删除成功！");
                        // Reached only on success; the local list is not changed here, so it stays
                        // as it was until the view's reload takes effect.
                        view.reloadAddresses();
                    }
                });
    }
}
