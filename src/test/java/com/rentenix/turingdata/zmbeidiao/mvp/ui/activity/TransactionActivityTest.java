/*
 * Tests the list of recharge records reached from the balance page. Each test starts the Jobs
 * backend, sets an opening balance and signs in a fresh phone number through signedInWith(). One
 * test places an order and expects only the opening credit to be listed; one expects the empty
 * page when nothing was credited; one books a recharge directly into the server's private account
 * store by reflection and taps retry to see it. The static helpers are package-visible, so other
 * tests in the package can call them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import backend.BackendServer;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J26: the recharge records, reached from the balance page. */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Calls Jobs.start() itself, so a test uses this in place of its own start; the opening
     * balance is set before sign-in.
     */
    static String signedInWith(String phone, String openingBalance) throws Exception {
        Jobs.start();
        Jobs.openingBalance(openingBalance);
        return Jobs.signedIn(phone);
    }

    /** The user places an order (98.00) through the API, as the ordering screens do. */
    static void order(String token) throws Exception {
        // A charge rather than a recharge, so it must not show up in the recharge list.
        Jobs.post("template/query_report", "token", token, "tplId", "1171205100000000001", "name", "张三",
                "idNo", "11010519491231002X", "mobile", "13800138000");
    }

    static String rowText(RecyclerView list, int row, int id) {
        // Measures and lays out the list at a fixed 1080x1920 so the layout manager creates the
        // row views; findViewByPosition returns null for rows that were never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    private TransactionActivity open() {
        Bundle bundle = new Bundle();
        // The same "bundle" extra with isNotAdd 0 that the search screen receives.
        bundle.putInt("isNotAdd", 0);
        return Robolectric.buildActivity(TransactionActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    @Test
    public void listsTheRechargesOnly() throws Exception {
        order(signedInWith("13912345605", "3000.00"));
        RecyclerView list = open().findViewById(R.id.recyclerview);
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0));
        // Only one row, even though an order was placed: the order's charge is not a recharge
        // record.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("开户赠送", rowText(list, 0, R.id.tv_records));
        // Recharge amounts carry a plus sign, a currency sign and a space before the two-decimal
        // amount.
        assertEquals("+￥ 3000.00", rowText(list, 0, R.id.tv_records_money));
    }

    @Test
    public void noRechargeShowsTheEmptyPage() throws Exception {
        signedInWith("13912345606", "0.00");
        TransactionActivity page = open();
        // The state page replaces the list once the empty answer arrives, so its message view is
        // awaited.
        assertTrue(Jobs.waitFor(() -> page.findViewById(R.id.state_message) != null));
        assertEquals("暂无充值记录", ((TextView) page.findViewById(R.id.state_message)).getText().toString());
    }

    @Test
    public void retryOnTheEmptyPageShowsARechargeMadeSince() throws Exception {
        signedInWith("13912345607", "0.00");
        TransactionActivity page = open();
        assertTrue(Jobs.waitFor(() -> page.findViewById(R.id.state_retry) != null));
        // a recharge arrives (the payment stand-in never credits, so it is booked on the server here)
        Field accounts = BackendServer.class.getDeclaredField("accounts");
        // The accounts field is private, so it is opened with reflection; renaming it makes
        // getDeclaredField throw.
        accounts.setAccessible(true);
        Object account = ((Map<?, ?>) accounts.get(Jobs.server)).get("13912345607");
        // Looked up by its exact parameter types; a change to trans's signature makes this lookup
        // throw.
        Method trans = BackendServer.class.getDeclaredMethod("trans", account.getClass(), int.class, BigDecimal.class, String.class);
        trans.setAccessible(true);
        // Books 500.00 on the server after the empty page has shown, so only the retry can bring
        // it onto the screen.
        trans.invoke(Jobs.server, account, 1, new BigDecimal("500.00"), "充值");
        page.findViewById(R.id.state_retry).performClick();
        // 500 ms of main-looper time lets the work posted by the retry run before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Jobs.waitFor(() -> page.findViewById(R.id.recyclerview) != null)); // the list, not the loading page
        // The newly booked recharge is the only record, so it sits at row 0.
        assertEquals("+￥ 500.00", rowText(page.findViewById(R.id.recyclerview), 0, R.id.tv_records_money));
    }
}
