/*
 * Runs the invoice confirmation screen. It loads the default invoice details and the address list
 * through the model, chooses one address, and submits a request the caller has already filled.
 * Both loads send the same token request object, and their results are stored in invoiceInfo and
 * address, which the getters expose. Each network call goes through an RxUtils transformer bound
 * to the view and reports to an ApiSubscriber whose onSuccess is the only place the view is
 * touched. onDestroy drops every held reference, so no load or submit should start after it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceSuccessActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发票申请 Presenter
 */

public class ConfirmAddressPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.View> {

    /**
     * Every fetch reuses the one TokenRequest built in the constructor. It is only dropped in
     * onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private TokenRequest tokenRequest;
    private InvoiceInfo invoiceInfo;
    private InvoiceAddress address;

    /**
     * The handler passed in here is handed to every ApiSubscriber this class creates, so all three
     * network calls report errors the same way.
     */
    public ConfirmAddressPresenter(InvoiceContract.Model model, InvoiceContract.View rootView,
                             RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        // This class builds the token request empty and never changes it, so both loads send the
        // same unchanged object.
        tokenRequest = new TokenRequest();
    }

    /**
     * 获取默认的开票信息
     */
    public void loadInvoiceInfo(){
        // Unlike the address and submit calls, this one is composed with applyLoadingSchedulers
        // rather than applySchedulers.
        model.fetchInvoiceInfo(tokenRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<InvoiceInfo>>(errorHandler){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<InvoiceInfo> baseResponse) {
                        //显示开票信息
                        if (baseResponse.getData()!=null){
                            // The view is shown the data before it is stored, and afterwards
                            // getInvoiceInfo returns this loaded object instead of a blank one.
                            view.showInvoiceInfo(baseResponse.getData());
                            setInvoiceInfo(baseResponse.getData());
                        } else {
                            // A null data field leaves any previously stored invoiceInfo
                            // untouched, so an earlier value survives this branch.
                            view.showNoInvoiceInfoDialog();
                        }
                    }
                });
    }

    /**
     * 获取默认的地址信息
     */
    public void loadAddressList(){
        // Nothing is stored until a response arrives, so getAddress stays null while this request
        // is in flight.
        model.fetchInvoiceAddresses(tokenRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<InvoiceAddress>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<InvoiceAddress>> baseResponse) {
                        // Address choice: the first entry with isDefault == 1 wins. With no
                        // default, entry 0 is used. An empty list clears the form but keeps any
                        // stored address.
                        if (baseResponse.getData().size()>0){
                            // Example: for isDefault values 0, 1, 1 the loop stops at index 1. For
                            // 0, 0, 0 it falls through to the index-0 fallback.
                            for (int i=0;i<baseResponse.getData().size();i++){
                                if(baseResponse.getData().get(i).getIsDefault()==1){
                                    setAddress(baseResponse.getData().get(i));
                                    // The view receives the same object that was just stored, so
                                    // later reads of getAddress match what is on screen.
                                    view.showInvoiceAddress(address);
                                    // Returning here skips the fallback below, so later defaults
                                    // in the list are ignored.
                                    return;
                                }
                            }
                            // The fallback only applies when nothing is stored yet. An address set
                            // earlier is kept when the response has no default.
                            if (address==null){
                                setAddress(baseResponse.getData().get(0));
                                view.showInvoiceAddress(baseResponse.getData().get(0));
                            }
                        } else {
                            view.showNoAddressHint();
                        }
                    }
                });
    }

    /**
     * 提交发票申请
     */
    public void submitInvoice(InvoiceRequest apply){
        // The request is passed through unchanged. This method does not read invoiceInfo or
        // address to fill it.
        model.submitInvoice(apply)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // Only the success path shows the message, opens InvoiceSuccessActivity
                        // and closes this screen. Nothing here runs on failure.
                        view.showMessage("提交成功！");
                        view.launchActivity(InvoiceSuccessActivity.class);
                        view.killMyself();
                    }
                });
    }

    /**
     * Never returns null. Without loaded data, an empty InvoiceInfo is created once and kept, so
     * callers that fill it change the stored object.
     */
    public InvoiceInfo getInvoiceInfo() {
        if (invoiceInfo!=null){
            return invoiceInfo;
        } else {
            invoiceInfo = new InvoiceInfo();
            return invoiceInfo;
        }
    }

    /**
     * Passing null is allowed. The next getInvoiceInfo call then creates and keeps a new blank
     * object.
     */
    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Null until a load picks an address or setAddress is called.
     */
    public InvoiceAddress getAddress() {
        return address;
    }

    /**
     * loadAddressList also writes this field. A value set here before a load finishes is replaced
     * only if the response marks a default.
     */
    public void setAddress(InvoiceAddress address) {
        this.address = address;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After the fields are cleared, a later load would send a
        // null token request to the model.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.invoiceInfo = null;
        this.address = null;
        this.tokenRequest = null;
    }
}
