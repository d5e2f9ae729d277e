/*
 * Shows message types in a pull-to-refresh list and opens the detail screen for a tapped type.
 * Loading starts by triggering a refresh, which asks the presenter for data. setAdapter,
 * showEmptyState, showContent and finishRefresh are this screen's side of the presenter contract.
 * When the list is empty or the device is offline, a state controller swaps ll_main's content for
 * an empty or network-error view, and tapping it retries after 500 ms. retryPending makes the next
 * showContent restore the list.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerMessageActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageActivityModule;
import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessageTypePresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageActivity extends BaseActivity<MessageTypePresenter> implements MessageTypeContract.MessageTypeView, XRecyclerView.LoadingListener{

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.recycle_msgty)
    XRecyclerView         mRecyclerView;

    /**
     * Built in initViews around ll_main and used for the empty, loading and network-error views.
     */
    private StateViewHelperController stateController;
    /**
     * Set just before a retry request so the next showContent restores the original content, then
     * cleared.
     */
    private boolean                   retryPending;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageActivityComponent.builder().initialize(appComponent).messageActivityModule(new MessageActivityModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_message,null,false);
    }

    @Override
    protected void initViews() {
        stateController=new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        mRecyclerView.setLoadingListener(this);
        // The loading listener must be set first because setRefreshing(true) on XRecyclerView
        // calls onRefresh, which sends the first request.
        mRecyclerView.setRefreshing(true);
    }

    /**
     * isReplace is true for a pull-to-refresh and false for each retry from a state view.
     */
    private void requestData(boolean isReplace){
        presenter.requestMessageTypes(isReplace);
    }

    @Override
    public void setAdapter(BaseRecyclerAdapter messageTypeAdapter) {
        mRecyclerView.setAdapter(messageTypeAdapter);

        setupRecycler(mRecyclerView,new LinearLayoutManager(this));

        messageTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int viewType, Object obj, int position) {
                // Every item passed here must be a MesType, or the cast throws ClassCastException.
                MesType mesType=(MesType)obj;

                Bundle bundle=new Bundle();
                // The detail screen gets only the message type, under the key msgtype. The item is
                // marked read after the detail activity has been started.
                bundle.putInt("msgtype",mesType.getMsgType());
                ActivityNavigator.with(MessageActivity.this).startActivity(MessageDetailActivity.class,bundle);
                presenter.markMessageRead(position);
            }
        });
    }

    @Override
    public void showEmptyState() {
        // Tapping the empty view retries when online: a loading view appears and the request goes
        // out 500 ms later. When offline it switches to the network-error view, whose tap retries
        // only if the network is back; offline taps there do nothing.
        stateController.showStateEmpty("暂无消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AndroidUtils.isNetworkConnected(MessageActivity.this)) {
                    stateController.showStateLoading(getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // retryPending is set inside the delayed runnable, just before the
                            // request, so the showContent after that request restores the list.
                            retryPending=true;
                            requestData(false);
                        }
                    }, 500);
                }else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(AndroidUtils.isNetworkConnected(MessageActivity.this)) {
                                stateController.showStateLoading(getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        retryPending=true;
                                        requestData(false);
                                    }
                                }, 500);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showContent() {
        // Only the first showContent after a retry restores; later calls, such as after a pull
        // refresh, change nothing.
        if(retryPending){
            retryPending=false;
            stateController.restore();
        }
    }

    @Override
    public void finishRefresh() {
        // Stops the refresh indicator started by setRefreshing or by a pull.
        mRecyclerView.refreshComplete();
    }

    private void setupRecycler(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onRefresh() {
        // Online, the list is refreshed with isReplace true. Offline, the network-error view
        // replaces the list, and tapping it retries the same way as the empty view.
        if(AndroidUtils.isNetworkConnected(this)) {
            requestData(true);
        }else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AndroidUtils.isNetworkConnected(MessageActivity.this)) {
                        stateController.showStateLoading(getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryPending=true;
                                requestData(false);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * Left empty, so reaching the end of the list requests nothing more.
     */
    @Override
    public void onLoadMore() {}
}
