/*
 * Backs the report search screen with two sources. Search history lives in a local records table
 * reached through a RecordDbHelper passed into each call. saveRecord, deleteRecord and
 * clearRecords write to that table, hasRecord and searchRecords read it, and loadHistory copies
 * names from a cursor into historyNames for the history adapter. Report results come from the
 * server through searchReports into reports, and deleteReport, resendReport and authorizeReport
 * act on a result by its list position. Apart from deleteRecord, none of the database writers
 * touches historyNames, so the caller must reload or refresh the history list itself.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.rentenix.library.db.RecordDbHelper;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AuthTypeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SearchRequest;
import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the report search screen. The history names and result reports live in lists
 * shared with their adapters, so they are changed in place and the adapter is notified.
 */
public class ReportSearchPresenter extends
    BasePresenter<ReportSearchContract.Model, ReportSearchContract.View> {

  private RxErrorHandler errorHandler;
  private List<String> historyNames = new ArrayList<>(); //历史记录
  private List<Report> reports = new ArrayList<>();
  private Application application;
  private SearchAdapter historyAdapter;
  private ReportDetailAdapter reportAdapter;
  /**
   * Holds the last writable database opened by saveRecord, deleteRecord or clearRecords; each of
   * these closes it after its statement runs.
   */
  private SQLiteDatabase database;

  /**
   * Only searchReports uses it; the keyword and page are overwritten on every search.
   */
  private SearchRequest searchRequest;
  /**
   * Shared by deleteReport and resendReport.
   */
  private ReportIdRequest reportIdRequest;

  public ReportSearchPresenter(ReportSearchContract.Model model, ReportSearchContract.View view,
      RxErrorHandler handler,
      Application application) {
    super(model, view);
    this.errorHandler = handler;
    this.application = application;
    // The adapters hold these exact list instances; assigning a new list to historyNames or
    // reports would detach it from what the view shows.
    historyAdapter = new SearchAdapter(historyNames);
    view.bindSearchHistoryAdapter(historyAdapter);
    reportAdapter = new ReportDetailAdapter(reports);
    view.bindSearchAdapter(reportAdapter);

    // Both request objects are reused for every call, so each call overwrites the fields set by
    // the previous one.
    searchRequest = new SearchRequest();
    reportIdRequest = new ReportIdRequest();
  }

  /**
   * Fields are nulled after super.onDestroy(). Every method here assumes they are non-null, so
   * none may run after this, callbacks included.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    errorHandler = null;
    historyNames = null;
    database = null;
    reports = null;
    reportAdapter = null;
    historyAdapter = null;
    this.application = null;
    this.searchRequest = null;
    this.reportIdRequest = null;
  }

  /**
   * True when the history is empty, and also after onDestroy has nulled the list.
   */
  public boolean isHistoryEmpty() {
    return historyNames != null ? historyNames.isEmpty() : true;
  }

  /**
   * position is ignored; the whole history adapter is redrawn.
   */
  public void refreshHistory(int position) {
    historyAdapter.notifyDataSetChanged();
  }

  /**
   * Replaces the history with the cursor's "name" column in cursor order, reading from the
   * cursor's current position onward.
   */
  public void loadHistory(Cursor c) {
    historyNames.clear();
    // On a cursor with no rows the loop never runs, leaving historyNames empty but still notifying
    // the adapter.
    while (c.moveToNext()) {
      // getColumnIndex returns -1 when the cursor has no "name" column, and getString then fails.
      String name = c.getString(c.getColumnIndex("name"));
      historyNames.add(name);
    }
    historyAdapter.notifyDataSetChanged();
  }

  /**
   * The keyword is bound as a parameter, never concatenated into the SQL. The same name is
   * inserted again unless the caller checks hasRecord first.
   */
  public void saveRecord(String keyword, RecordDbHelper cacheManager) {
    database = cacheManager.getWritableDatabase();
    database.execSQL("insert into records(name) values(?)", new Object[]{keyword});
    // Closed right after the single statement, so the next call opens it again.
    database.close();
  }

  /**
   * List.remove drops only the first equal entry, while the delete removes every row with that
   * name.
   */
  public void deleteRecord(String keyword, RecordDbHelper cacheManager) {
    database = cacheManager.getWritableDatabase();
    // historyNames is changed without notifying historyAdapter; the caller must call
    // refreshHistory to update the view.
    historyNames.remove(keyword);
    database.execSQL("delete from records where name = ?", new String[]{keyword});
    database.close();
  }

  /**
   * Empties the records table but leaves historyNames as it is.
   */
  public void clearRecords(RecordDbHelper cacheManager) {
    database = cacheManager.getWritableDatabase();
    // An empty bind array is passed because this statement has no parameters.
    database.execSQL("delete from records", new String[]{});
    database.close();
  }

  /**
   * True when at least one row matches the name exactly.
   */
  public boolean hasRecord(String keyword, RecordDbHelper cacheManager) {
    boolean hasData;
    // The readable database is left open; only the cursor is closed.
    Cursor cursor = cacheManager.getReadableDatabase()
        .rawQuery("select id as _id,name from records where name = ?", new String[]{keyword});
    hasData = cursor.moveToNext();
    cursor.close();
    return hasData;
  }

  /**
   * Substring match: "abc" becomes the pattern "%abc%", newest first by id. A % or _ in the
   * keyword acts as a wildcard. Failures are printed and swallowed.
   */
  public void searchRecords(String keyword, RecordDbHelper cacheManager) {
    try {
      // The wildcards are added to the bound value, not to the SQL text, so the keyword still
      // cannot change the statement.
      Cursor cursor = cacheManager.getReadableDatabase().rawQuery(
          "select id as _id,name from records where name like ? order by id desc ",
          new String[]{"%" + keyword + "%"}
      );
      // historyNames then holds only the matching names, newest first, until the next load.
      loadHistory(cursor);
      cursor.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Always asks for page "1". Results replace the whole list; an empty result leaves it empty and
   * shows a message.
   */
  public void searchReports(String keyword) {
    // The keyword is sent as given; it is not trimmed or checked for emptiness here.
    searchRequest.setKw(keyword);
    searchRequest.setPageNo("1");
    model.searchReports(searchRequest)
        .compose(RxUtils.applyLoadingSchedulers(view))
        .subscribe(new ApiSubscriber<BaseResponse<List<Report>>>(errorHandler) {
          @Override
          public void onSuccess(@NonNull BaseResponse<List<Report>> searchReports) {
            // Old results are removed before the new ones are added, so the list never mixes two
            // searches.
            reports.clear();
            // getData() must not be null, or isEmpty() throws.
            if (!searchReports.getData().isEmpty()) {
              reports.addAll(searchReports.getData());
            } else {
              view.showMessage("未搜索到报告记录");
            }
            // Notified in both branches, so an empty result also clears old rows from the screen.
            reportAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * position is read now and reused in the callback, so reports must not change between request
   * and response.
   */
  public void deleteReport(int position) {
    // An out-of-range position throws IndexOutOfBoundsException before any request is sent.
    reportIdRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
    model.deleteSearchReport(reportIdRequest)
        .compose(RxUtils.applyLoadingSchedulers(view))
        .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
          @Override
          public void onSuccess(@NonNull BaseResponse baseResponse) {
            // remove(int) drops by index, the same index the id was read from.
            reports.remove(position);
            view.notifyReportRemoved(position);
          }
        });
  }

  public void resendReport(int position) {
    // Overwrites the same reportIdRequest that deleteReport uses.
    reportIdRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
    model.resendSearchReport(reportIdRequest)
        .compose(RxUtils.applyLoadingSchedulers(view))
        .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
          @Override
          public void onSuccess(@NonNull BaseResponse baseResponse) {
            // Marks only the local copy; the list is not refetched.
            reports.get(position).setStatus("2");
            view.notifyReportChanged(position);
          }
        });
  }

  /**
   * Sends auth type "2" for the report at position; onSuccess is left empty because onNext handles
   * every reply.
   */
  public void authorizeReport(int position) {
    // A new AuthTypeRequest each time, so overlapping authorize calls do not share one object.
    AuthTypeRequest autyTypeRequest = new AuthTypeRequest();
    autyTypeRequest.setReportId(StringUtils.trimNullToEmpty(reports.get(position).getId()));
    autyTypeRequest.setAuthType("2");
    model.submitSearchAuthType(autyTypeRequest)
        .compose(RxUtils.applyLoadingSchedulers(view))
        .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
          @Override
          public void onSuccess(@NonNull BaseResponse response) {
            handleSuccess(response);
          }

          // onNext is overridden so the response codes are handled here directly
          @Override
          public void onNext(@NonNull BaseResponse response) {
            // Because onNext is overridden and does not call super, ApiSubscriber's own onNext
            // handling is skipped for every reply.
            handleAuthResponse(response);
          }

          public void handleSuccess(@NonNull BaseResponse response) {

          }

          public void handleAuthResponse(@NonNull BaseResponse response) {
            // Code "200" updates the local report; "500" shows either a fixed message for error
            // code E070101 or the server's message; any other code is ignored.
            switch (response.getCode()) {
              case "200":
                reports.get(position).setAuthType("2");
                view.notifyReportChanged(position);
                break;
              case "500":
                // Called on the server value, so a "500" reply must carry an error code.
                if (response.getErrorCode().equals("E070101")) {
                  view.showErrorDialog( "候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                } else {
                  // The server's text is shown as returned; it is not checked for null here.
                  view.showMessage(response.getErrorMsg());
                }
                break;
              default:
                break;
            }
          }
        });
  }
}
