/*
 * Two lists share one area: the stored search keywords and the report results, with only one shown
 * at a time. Typing refilters the history through the presenter. The search key or button checks
 * the keyword, stores it once, swaps to the results list and asks the presenter for reports. The
 * presenter supplies both adapters through the two bind methods, where row taps are wired to
 * actions that depend on status: opening the report, offline authorisation, resending, authorising
 * or deleting. Row updates come back through notifyReportChanged and notifyReportRemoved.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.db.RecordDbHelper;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.SpacingItemDecoration;
import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerSearchComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportSearchPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.SearchAdapter;

/**
 * Searches the report orders by keyword. Each search keyword is kept in the local history
 * (RecordDbHelper); while typing, the history is filtered by the text. A result row offers the
 * same actions as a row of the reports tab.
 */
public class SearchActivity extends BaseActivity<ReportSearchPresenter> implements ReportSearchContract.View {

    private EditText etSearch;
    private LinearLayout llHistory;
    private RecyclerView rvHistory;
    private RecyclerView rvResult;

    /**
     * Opened in initViews and closed in onDestroy; every history operation passes it to the
     * presenter.
     */
    private RecordDbHelper recordDbHelper;
    private ReportDetailAdapter reportAdapter;
    private SearchAdapter historyAdapter;
    /**
     * Shared by the delete, confirm and error dialogs; their button callbacks dismiss whichever
     * dialog this field holds when they run.
     */
    private ConfirmDialog dialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // SearchModule receives this activity; building the component and injecting sets the
        // presenter.
        DaggerSearchComponent.builder().setAppComponent(appComponent)
                .setAppModule(new SearchModule(this)).build().injectSearchActivity(this);
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search, null, false);
        // Found here because the presenter constructor hands over both adapters during injection.
        rvHistory = view.findViewById(R.id.rv_history);
        rvResult = view.findViewById(R.id.rv_result);
        return view;
    }

    @Override
    protected void initViews() {
        etSearch = findViewById(R.id.et_search);
        llHistory = findViewById(R.id.ll_history);
        // Must exist before the showHistory call at the end of this method, which queries it.
        recordDbHelper = new RecordDbHelper(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the history and hides the results, including the setText
                // done when a history row is tapped.
                showHistory(s.toString().trim());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // editor actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearRecords(recordDbHelper);
                // Requerying with "" after the clear finds nothing, so the history block is
                // hidden.
                showHistory("");
            }
        });

        // Starts on the full history, with the results hidden.
        showHistory("");
    }

    /**
     * Shows the stored keywords containing text (all of them for ""), in place of the results.
     */
    private void showHistory(String text) {
        presenter.searchRecords(text, recordDbHelper);
        rvResult.setVisibility(View.GONE);
        // Asked after searchRecords, so the answer follows the query just run. For example, text
        // that matches no stored keyword hides the whole history block.
        llHistory.setVisibility(presenter.isHistoryEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String keyword) {
        // Callers pass trimmed text, so whitespace-only input arrives here as "" and gets the
        // prompt with both lists left as they are.
        if (StringUtils.isEmpty(keyword)) {
            showMessage("请输入搜索内容");
            return;
        }
        AndroidUtils.hideKeyboard(this, etSearch);
        // The hasRecord check keeps a repeated keyword from being stored twice.
        if (!presenter.hasRecord(keyword, recordDbHelper)) {
            presenter.saveRecord(keyword, recordDbHelper);
        }
        llHistory.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
        // This presenter method runs the search.
        presenter.searchReports(keyword);
    }

    @Override
    public void bindSearchHistoryAdapter(SearchAdapter searchAdapter) {
        historyAdapter = searchAdapter;
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setItemAnimator(new DefaultItemAnimator());
        rvHistory.setAdapter(searchAdapter);
        // A row tap searches that keyword again.
        searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // History rows carry their keyword string as the data object, which is why it is
                // cast here.
                String keyword = (String) data;
                // setText fires afterTextChanged, which shows the history; the search call below
                // then switches back to the results.
                etSearch.setText(keyword);
                // Puts the cursor at the end of the restored keyword.
                etSearch.setSelection(keyword.length());
                search(keyword);
            }
        });
        // The icon deletes that keyword from the history.
        searchAdapter.setItemClickListener(new SearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                presenter.deleteRecord((String) data, recordDbHelper);
                // The keyword is removed from storage first, then the presenter drops the row at
                // that position; the block hides once the last keyword is gone.
                presenter.refreshHistory(position);
                if (presenter.isHistoryEmpty()) {
                    llHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void bindSearchAdapter(ReportDetailAdapter reportDetailAdapter) {
        reportAdapter = reportDetailAdapter;
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes don't change its own size, so it can skip a
        // full relayout for them.
        rvResult.setHasFixedSize(true);
        rvResult.setItemAnimator(new DefaultItemAnimator());
        rvResult.addItemDecoration(new SpacingItemDecoration(20, 20, 0, 0));
        reportAdapter.setItemClickListener(new ReportDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Report data, int position) {
                // Status is compared as a string. For example, a tap on a row with status 4 opens
                // the report, while statuses outside 1 to 4 do nothing.
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        showMessage("待授权");
                        break;
                    case "3":
                        showMessage("已取消");
                        break;
                    case "4":
                        // These are the bundle keys SampleCaseActivity reads: "order" true makes
                        // it show the finished report with this reportId.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("order", true);
                        bundle.putInt("isNotAdd", 0);
                        bundle.putString("reportId", data.getId());
                        ActivityNavigator.with(SearchActivity.this).startActivity(SampleCaseActivity.class, bundle);
                        break;
                }
            }
        });
        reportAdapter.setNotesClickListener(new ReportDetailAdapter.NotesClickListener() {
            @Override
            public void onNotesClick(Report data, int position) {
                // For statuses 1 and 2 the auth type decides: 3 asks for confirmation to send the
                // signing message, 2 opens offline authorisation, and other types do nothing.
                // Every other status offers deletion.
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        if (data.getAuthType().equals("3")) {
                            showConfirmDialog("候选人授权书正在审核中，是否发送电子签名授权短信？", position);
                        } else if (data.getAuthType().equals("2")) {
                            openAuthOffline(data);
                        }
                        break;
                    default:
                        showDeleteDialog(position);
                        break;
                }
            }
        });
        reportAdapter.setUrgeClickListener(new ReportDetailAdapter.UrgeClickListener() {
            @Override
            public void onUrgeClick(Report data, int position) {
                // Resending applies only to status 1; taps on other rows are ignored.
                if ("1".equals(data.getStatus())) {
                    presenter.resendReport(position);
                }
            }
        });
        reportAdapter.setAuthClickListener(new ReportDetailAdapter.AuthClickListener() {
            @Override
            public void onAuthClick(Report data, int position) {
                switch (data.getStatus()) {
                    case "1":
                    case "2":
                        // Offline authorisation opens only when both the auth stuff status and the
                        // auth type are "3".
                        if (data.getAuthStuffStatus().equals("3") && data.getAuthType().equals("3")) {
                            openAuthOffline(data);
                        }
                        break;
                }
            }
        });
        rvResult.setAdapter(reportAdapter);
    }

    private void openAuthOffline(Report data) {
        Bundle bundle = new Bundle();
        // The report id and name travel to AuthOfflineActivity under these two keys.
        bundle.putString("REPORT_ID", data.getId());
        bundle.putString("TPLISTBEAN", data.getName());
        ActivityNavigator.with(this).startActivity(AuthOfflineActivity.class, bundle);
    }

    private void showDeleteDialog(final int position) {
        // A new dialog is made on each call; position is captured so that confirming deletes the
        // tapped row.
        dialog = new ConfirmDialog(this);
        dialog.setMessage(getString(R.string.report_delete));
        dialog.setSureListener(getString(R.string.delete), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                presenter.deleteReport(position);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(getString(R.string.no), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showConfirmDialog(String message, final int position) {
        dialog = new ConfirmDialog(this);
        dialog.setMessage(message);
        dialog.setSureListener(getString(R.string.yes), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                // Confirming authorises the report at that position through the presenter; the
                // cancel button only closes the dialog.
                presenter.authorizeReport(position);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(getString(R.string.no), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void notifyReportChanged(int position) {
        // The row at this position changed status or auth type.
        reportAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyReportRemoved(int position) {
        // The row at this position was deleted.
        reportAdapter.notifyItemRemoved(position);
    }

    @Override
    public void showErrorDialog(String message) {
        // An information dialog with a single button that only dismisses.
        dialog = new ConfirmDialog(this);
        dialog.setDialogTitle(getString(R.string.title_dialog));
        dialog.setMessage(StringUtils.trimNullToEmpty(message));
        dialog.setSureListener(getString(R.string.yes), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
            }
        });
        dialog.setCancelVisible(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper opened in initViews.
        recordDbHelper.close();
    }
}
