/*
 * Tests the reports tab, the fragment at index 1 of MainActivity's fragment manager, against
 * orders placed through the Jobs API. open() builds Main and waits for an expected number of rows;
 * row() scrolls a position into view and returns its item view, or null while the list is laid out
 * again, and the tap, read and confirm helpers build on it. goOffline() cuts connectivity and
 * retry() restores it, reading the state page's message before tapping retry. The tests cover
 * actions chosen by order status, offline and empty states with their retries, paging by dragging
 * past the end, and an adapter row rebound to another order.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ReportDetailAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J9: the reports tab lists the user's orders and acts on each by its status. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailFragmentTest {
    private String token;
    private MainActivity main;
    /**
     * Set by open(); the error-state test calls into it directly.
     */
    private ReportDetailFragment fragment;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn("13912345678");
        Jobs.grantAll();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * The endpoint and template id decide which status the order ends up in, as the comments in
     * the first test record.
     */
    private String order(String path, String tplId) throws Exception {
        return Jobs.post(path, "token", token, "tplId", tplId, "name", "张三", "idNo", "110101199003074514",
                "mobile", "13812345678", "position", "销售经理");
    }

    private JsonArray reports() throws Exception {
        // Reads page 1 straight from the server, so the checks see the server's state rather than
        // the screen's.
        String json = Jobs.post("template/list_report", "token", token, "pageNo", "1");
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("data");
    }

    private RecyclerView open(int rows) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast depends on the reports tab being the second fragment registered.
        fragment = (ReportDetailFragment) main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = fragment.mMenuRecyclerView;
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == rows));
        return list;
    }

    /** The row at position, scrolled into view (null while the list is being laid out again). */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // 100 ms of looper time lets the scroll and layout run; the holder is null if the row has
        // not been bound yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    private void confirm(BooleanSupplier done) throws Exception {
        // Every action here goes through the same dialog, whose sure button is tapped before the
        // outcome is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertTrue(Jobs.waitFor(done));
    }

    private String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Returns "" while the row is missing, so waitFor keeps polling instead of failing on a
        // null view.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersAreListedAndActedOnByStatus() throws Exception {
        // The list shows the newest order first, so the order placed last is row 0.
        order("template/quick_query_report", "1171205100000000001");   // row 2: finished
        order("template/quick_query_report", "1171205100000000003");   // row 1: waiting for data sources
        order("template/query_report", "1171205100000000001");         // row 0: waiting for the e-signature
        RecyclerView list = open(3);

        tap(list, 0, R.id.tv_notes);                                    // resend the e-signature SMS
        // row(list, 0) is checked for null before use because the list may be laid out again
        // between calls.
        confirm(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.report_bottom).getVisibility() == View.GONE);
        // The server's own record has changed, not just the row.
        assertEquals("2", reports().get(0).getAsJsonObject().get("authType").getAsString()); // sent, awaiting it

        tap(list, 1, R.id.collection_letters);                          // urge the candidate
        assertTrue(Jobs.waitFor(() -> rowText(list, 1, R.id.collection_letters).equals("已催候选人")));

        assertEquals("已完成", rowText(list, 2, R.id.tv_status));
        tap(list, 2, R.id.item_view);                                   // open the finished report
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(SampleCaseActivity.class.getName(), report.getComponent().getClassName());
        // The bundle's "order" flag is set when a finished order is opened.
        assertTrue(report.getBundleExtra("bundle").getBoolean("order"));
        tap(list, 2, R.id.tv_notes);                                    // delete it
        // Deleting is confirmed in a dialog; the row count drops to 2, and the server's list below
        // agrees.
        confirm(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, reports().size());
    }

    @Test
    public void offlineAndEmptyStatesRetryUntilOrdersShow() throws Exception {
        // Offline before Main is built, so the first load already fails.
        NetworkInfo online = goOffline();
        RecyclerView list = open(0);
        // The first page shows the network error; retry(online) reconnects before tapping.
        assertEquals(main.getString(R.string.state_network_error), retry(online));
        assertEquals("暂无报告记录", retry(null));
        // Waits for the retry's answer, still empty, so the order placed next is not picked up by
        // that earlier request.
        assertTrue(Jobs.waitFor(() -> main.findViewById(R.id.state_retry) != null)); // the retry's answer, still empty
        order("template/query_report", "1171205100000000001");
        retry(null);
        // One row, and the list is back in the window in place of the state page.
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 1 && ((View) list.getParent()).isAttachedToWindow()));
        assertEquals(null, main.findViewById(R.id.state_message));
    }

    @Test
    public void networkErrorRetryAfterAnEmptyOrFailedLoadShowsTheOrders() throws Exception {
        RecyclerView list = open(0);
        order("template/query_report", "1171205100000000001");
        NetworkInfo online = goOffline();
        // Offline here: the empty page's retry fails, so the next page read is the network error.
        assertEquals("暂无报告记录", retry(null));                      // tapped while offline
        assertEquals(main.getString(R.string.state_network_error), retry(online));
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 1 && main.findViewById(R.id.state_message) == null));

        // Puts the fragment into its failed-load state directly.
        fragment.showErrorState(); // a load that failed
        goOffline();
        // The failed-load page reads data_fail; tapped while offline, it turns into the network
        // error page.
        assertEquals(main.getString(R.string.data_fail), retry(null));
        assertEquals(main.getString(R.string.state_network_error), retry(online));
        assertTrue(Jobs.waitFor(() -> main.findViewById(R.id.state_message) == null));
    }

    @Test
    public void aRowReusedForAnotherOrderShowsOnlyThatOrdersActions() throws Exception {
        List<Report> reports = new ArrayList<>();
        // Two orders bound into the same holder, so the second bind must undo what the first one
        // showed.
        for (String status : new String[] {"1", "3"}) {   // e-signature and letter pending, then cancelled
            reports.add(new Gson().fromJson("{\"status\":\"" + status + "\",\"authType\":\"3\",\"authStuffStatus\":\"3\",\"orderAmt\":\"9.9\"}", Report.class));
        }
        ReportDetailAdapter adapter = new ReportDetailAdapter(reports);
        // open(0) only supplies a parent RecyclerView for inflating the row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(open(0), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_auth).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals("删除订单", ((TextView) row.itemView.findViewById(R.id.tv_notes)).getText().toString());
        // Hidden after the rebind, so a reused row never shows the previous order's button.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_auth).getVisibility());
    }

    /** Takes the device offline and returns the network it had, for retry() to bring back. */
    private static NetworkInfo goOffline() {
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // A null active network is what the app's checks treat as offline.
        shadowOf(net).setActiveNetworkInfo(null);
        return online;
    }

    /** Reads the state page shown in the list's place and taps its retry button (first going online). */
    private String retry(NetworkInfo online) throws Exception {
        assertTrue(Jobs.waitFor(() -> main.findViewById(R.id.state_retry) != null));
        // The message is read before reconnecting, because the tap replaces the page.
        String message = ((TextView) main.findViewById(R.id.state_message)).getText().toString();
        if (online != null) {
            // Reconnects before the tap, so this retry is the one that succeeds.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
        }
        main.findViewById(R.id.state_retry).performClick();
        // 500 ms of looper time lets the retry's posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return message;
    }

    @Test
    public void draggingPastTheLastOrderLoadsTheNextPage() throws Exception {
        // Eleven orders: the first page holds ten, so the eleventh comes only from the next page.
        for (int i = 0; i < 11; i++) {
            order("template/query_report", "1171205100000000001");
        }
        RecyclerView list = open(10);
        dragPastTheEnd(list);
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 11));
    }

    private void dragPastTheEnd(RecyclerView list) {
        // Scrolls the last row into view so the list sits at its end before the drag.
        row(list, list.getAdapter().getItemCount() - 1);
        View swipe = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y=400, move to 300, up at 300: a 100-pixel upward drag at x=100, all stamped
        // with the same time.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void retryingAnOfflineDragAtTheLastOrderShowsTheListAgain() throws Exception {
        // Exactly ten orders fill one page, so the drag asks for a second page, which fails while
        // offline.
        for (int i = 0; i < 10; i++) {
            order("template/query_report", "1171205100000000001");
        }
        RecyclerView list = open(10);
        NetworkInfo online = goOffline();
        dragPastTheEnd(list);
        // The failed page load replaces the list with the network error page; retrying online
        // brings the list back.
        assertEquals(main.getString(R.string.state_network_error), retry(online));
        assertTrue(Jobs.waitFor(() -> main.findViewById(R.id.state_message) == null && ((View) list.getParent()).isAttachedToWindow()));
        // Still ten rows: the second page, once fetched, holds no orders.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
