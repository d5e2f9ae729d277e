/*
 * Lists one type of message page by page: initViews builds the request from the launch bundle and
 * calls setRefreshing(true), which lands in onRefresh, and onRefresh and onLoadMore both go
 * through requestData to presenter.loadMessages. The presenter answers through finishRefresh,
 * finishLoadMore, showNoMoreData, showNoMessages and showContent, which drive the XRecyclerView
 * spinners and the state overlay on ll_main. editing gates row taps, and retryPending links a
 * retry from the error or empty view to the next showContent.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerMessageDetailActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageDetailModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MessageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessagePresenter;

/**
 * Messages of one type (bundle "msgtype"), paged. "编辑" switches to selection mode, where a row
 * tap selects it and "删除" deletes the selected messages.
 */
public class MessageDetailActivity extends BaseActivity<MessagePresenter> implements MessageListContract.MessageListView, XRecyclerView.LoadingListener {

    private LinearLayout ll_main;
    private XRecyclerView mRecyclerView;
    private TextView tvEdit;
    private LinearLayout llBottom;

    /**
     * Swaps ll_main for the loading, empty or network-error view; restore puts the list back.
     */
    private StateViewHelperController stateController;
    private MessageRequest request;
    private boolean editing;
    /**
     * Set just before a retry request so the next showContent restores the list.
     */
    private boolean retryPending;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageDetailActivityComponent.builder().setAppComponent(appComponent)
                .setModule(new MessageDetailModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_message_detail, null, false);
        // Found here because the presenter constructor hands over the adapter during injection.
        mRecyclerView = view.findViewById(R.id.recycle_message);
        return view;
    }

    @Override
    protected void initViews() {
        ll_main = findViewById(R.id.ll_main);
        tvEdit = findViewById(R.id.tv_edit);
        llBottom = findViewById(R.id.ll_bottom);
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));

        request = new MessageRequest();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launch Intent must carry the bundle extra; its int msgtype, 0 when absent, is sent
        // as text, so 3 becomes "3".
        request.setMsgType(String.valueOf(bundle.getInt("msgtype")));

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles the mode: the first tap shows the bottom bar and checkboxes,
                // and the next tap leaves through endEditing.
                if (editing) {
                    endEditing();
                } else {
                    editing = true;
                    tvEdit.setText(getString(R.string.no));
                    llBottom.setVisibility(View.VISIBLE);
                    presenter.showCheckboxes(true);
                }
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteMessages();
            }
        });

        // The listener is set before setRefreshing(true) so that the first refresh reaches
        // onRefresh and loads page one.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshing(true);
    }

    /**
     * Shared by the edit toggle and a finished delete; the selection is cleared so no stale rows
     * stay marked for the next editing round.
     */
    private void endEditing() {
        editing = false;
        tvEdit.setText(getString(R.string.message_edit));
        llBottom.setVisibility(View.GONE);
        presenter.clearSelection();
        presenter.hideCheckboxes(false);
    }

    private void requestData(boolean isRefresh) {
        presenter.loadMessages(request, isRefresh);
    }

    @Override
    public void setAdapter(BaseRecyclerAdapter adapter) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Outside editing mode a row tap does nothing here.
                if (editing) {
                    presenter.toggleSelect(position);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from the first page, so a no-more flag left by an earlier
        // load-more is reset first.
        mRecyclerView.setIsnomore(false);
        if (AndroidUtils.isNetworkConnected(this)) {
            requestData(true);
        } else {
            // Offline, the spinner stops at once and the error view offers a retry instead.
            mRecyclerView.refreshComplete();
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        if (AndroidUtils.isNetworkConnected(this)) {
            requestData(false);
        } else {
            // Offline, the footer stops and the list stays as it is, unlike refresh, which swaps
            // in the error view.
            mRecyclerView.loadMoreComplete();
            showMessage(getString(R.string.net_message));
        }
    }

    private void retry() {
        // Nothing happens while still offline, so the error or empty view stays up until a tap
        // finds a connection.
        if (AndroidUtils.isNetworkConnected(this)) {
            stateController.showStateLoading(getString(R.string.data_load));
            // The request goes out 500 ms after the loading view appears, and retryPending is set
            // only then, just before the request.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryPending = true;
                    requestData(true);
                }
            }, 500);
        }
    }

    @Override
    public void showNoMessages() {
        // A refresh found no messages.
        stateController.showStateEmpty("暂无消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    @Override
    public void showContent() {
        // Only a retry's answer restores the list; ordinary refreshes and pages never touched the
        // overlay, so restoring is skipped for them.
        if (retryPending) {
            retryPending = false;
            stateController.restore();
        }
    }

    @Override
    public void finishLoadMore() {
        // Every load-more ends here.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        // A load-more page came back empty.
        mRecyclerView.setIsnomore(true);
    }

    @Override
    public void finishRefresh() {
        // Every refresh ends here.
        mRecyclerView.refreshComplete();
    }

    @Override
    public void onMessagesDeleted(String msg) {
        // "1": every message was selected and deleted; otherwise the presenter has already left
        // selection mode.
        showMessage(getString(R.string.message_delete_success));
        // endEditing runs even when the presenter already left selection mode, and then the list
        // reloads from the first page through onRefresh.
        endEditing();
        mRecyclerView.setRefreshing(true);
    }
}
