/*
 * Drives a paged list of consumption records. Each load fills the request with a page number and a
 * fixed page size, fetches through the model on the schedulers from RxUtils, and writes the
 * results into the one list the adapter was built on. A refresh restarts at page one and replaces
 * the rows, while a load-more appends to them. When the request ends, the view is told to stop its
 * refresh or load-more indicator and to show content, an empty state or an end-of-data message.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ConsumeListRequest;
import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ConsumeInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

/**
 * 消耗明细 Presenter
 */

public class ConsumeListPresenter extends BasePresenter<ConsumeListContract.Model, ConsumeListContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ConsumeInfoAdapter adapter;
    /**
     * Backing rows for the adapter, so after a refresh it holds every page loaded since then; the
     * presenter changes it in place and then notifies the adapter.
     */
    private List<Translist> translists = new ArrayList<>();
    /**
     * Next page to request, starting at 1; a refresh resets it and each successful response raises
     * it by one.
     */
    private int pageNo = 1;

    public ConsumeListPresenter(ConsumeListContract.Model model, ConsumeListContract.View rootView,
                                RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        //初始化recycler
        this.adapter = new ConsumeInfoAdapter(translists);
        // The adapter reaches the view during construction, so the list is bound before any load
        // runs.
        view.bindConsumeAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then releases the references this presenter holds.
        super.onDestroy();
        this.errorHandler = null;
        this.translists = null;
        this.adapter = null;
        this.application = null;
    }

    /**
     * 获取消耗明细列表
     */
    public void loadTranslist(ConsumeListRequest consumeListRequest, final boolean isRefresh){
        // Example: a refresh sets pageNo to 1, so the request carries "1"; on success pageNo
        // becomes 2, so the next load-more asks for "2".
        if (isRefresh){
            pageNo = 1;
        }
        consumeListRequest.setPageNo(String.valueOf(pageNo));//当前页码
        // Page size is sent as the string "10", so each non-empty page adds up to that many rows
        // in the normal case.
        consumeListRequest.setPageSize("10");//每页展示记录数

        model.fetchConsumeList(consumeListRequest)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh){
                            view.finishConsumeRefresh();
                        } else {
                            view.finishConsumeLoadMore();
                        }
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<List<Translist>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Translist>> baseResponse) {
                        // Raised before the data is checked, so it also advances when a load-more
                        // returns an empty page.
                        pageNo++;
                        if (isRefresh){
                            // Old rows are cleared first, so an empty refresh result leaves an
                            // empty list behind the empty state.
                            translists.clear();
                            if (baseResponse.getData().size()>0){
                                translists.addAll(baseResponse.getData());
                                view.restoreConsumeList();
                                adapter.notifyDataSetChanged();
                            } else {
                                view.showConsumeEmptyState();
                            }
                        } else {
                            if (baseResponse.getData().size()>0){
                                translists.addAll(baseResponse.getData());
                                view.restoreConsumeList();
                                adapter.notifyDataSetChanged();
                            } else {
                                // On load-more, an empty page keeps the existing rows and marks
                                // the end of data, with the data_end string shown as a message.
                                view.showConsumeNoMoreData();
                                view.showMessage(application.getResources().getString(R.string.data_end));
                            }
                        }
                    }
                });
    }

}
