/*
 * Tests choosing ordered reports for an invoice. setUp prepares a server with two orders, invoice
 * info and a default address before the screen opens. Reports are chosen through the select-all
 * row or by tapping a list row, and the totals in tv_kai_money and tv_all_money are read as text.
 * A valid selection leads to ConfirmAddressActivity, which the first test builds from the started
 * intent and submits on to InvoiceSuccessActivity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J28: choose ordered reports to invoice, confirm address and invoice info, submit. */
@RunWith(RobolectricTestRunner.class)
public class GetInvoiceActivityTest {
    private TestScheduler clock;
    private String token;
    private GetInvoiceActivity get;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn("13912340028");
        for (int i = 0; i < 2; i++) { // two reports of 598.00
            order();
        }
        Jobs.post("invoice/invoice_info_add", "token", token, "invReleaseType", "2", "invHeader", "图灵数据", "payTaxNo", "91110000100000000X");
        Jobs.post("invoice/invoice_address_add", "token", token, "reciName", "李四", "phoneNo", "13800000001",
                "reciAddr", "浙江省 杭州市 西湖区 文三路1号", "zipCode", "310000", "isDefault", "1");
        clock = Jobs.clock();
        get = Robolectric.setupActivity(GetInvoiceActivity.class);
        // The wait ends once both orders at 598.00 are loaded, since 2 × 598.00 = 1196.00; its
        // result is not asserted, so a mismatch shows up in the tests' later checks.
        Jobs.waitFor(() -> text(get, R.id.tv_kai_money).equals("￥1196.00元"));
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Each call places one more order on the server for the same person, and the tests count on
     * each one costing 598.00.
     */
    private void order() throws Exception {
        Jobs.post("template/quick_query_report", "token", token, "tplId", "1171205100000000003", "name", "张三",
                "idNo", "11010519491231002X", "mobile", "13800000000", "position", "工程师");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        get.findViewById(id).performClick();
    }

    @Test
    public void allOrdersAreInvoicedAndTheSuccessPageOpens() throws Exception {
        // Selecting all makes the selected total equal the listed 1196.00.
        click(R.id.linear_invoice_fapiao);
        assertEquals("￥1196.00元", text(get, R.id.tv_all_money));
        click(R.id.tv_invoice_get);
        Intent next = shadowOf(get).getNextStartedActivity();
        assertEquals(ConfirmAddressActivity.class.getName(), next.getComponent().getClassName());

        ConfirmAddressActivity confirm = Robolectric.buildActivity(ConfirmAddressActivity.class, next).setup().get();
        // the address and the invoice info come in two answers
        assertTrue(Jobs.waitFor(() -> text(confirm, R.id.tv_confirm_name).equals("姓名：李四")
                && text(confirm, R.id.tv_confirm_invoicetype).equals("增值税普通发票")));
        confirm.findViewById(R.id.tv_confirm_submit).performClick();
        Jobs.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(InvoiceSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // The server's invoice list must hold one invoice for the full 1196.00 with status 1.
        assertTrue(Jobs.post("invoice/invoice_list", "token", token).contains("\"invAmt\":1196.00,\"invStatus\":1"));
    }

    @Test
    public void aRefreshDropsTheSelection() throws Exception {
        click(R.id.linear_invoice_fapiao);                                  // both selected
        // Placed only on the server, so the screen learns of it only by refreshing.
        order();                                                            // a third meanwhile
        ((XRecyclerView) get.findViewById(R.id.recyclerview)).setRefreshing(true); // pulled down
        // With three orders the total becomes 3 × 598.00 = 1794.00 once the refresh has loaded.
        assertTrue(Jobs.waitFor(() -> text(get, R.id.tv_kai_money).equals("￥1794.00元")));
        click(R.id.tv_invoice_get);
        // The refresh cleared the earlier selection, so applying is refused.
        assertEquals("请选择至少一个发票订单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(get).getNextStartedActivity());
        click(R.id.linear_invoice_fapiao);                                  // all three selected
        // Select all now covers the third order too.
        assertEquals("￥1794.00元", text(get, R.id.tv_all_money));
    }

    @Test
    public void applyingNeedsASelectionOfAtLeast1000() throws Exception {
        // With nothing selected, the selection toast comes first.
        click(R.id.tv_invoice_get);
        assertEquals("请选择至少一个发票订单", ShadowToast.getTextOfLatestToast());
        XRecyclerView list = (XRecyclerView) get.findViewById(R.id.recyclerview);
        // Tapping the first row's item view selects just that order.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("￥598.00元", text(get, R.id.tv_all_money));
        click(R.id.tv_invoice_get);
        // One order of 598.00 passes the selection check but fails the minimum, since 598.00 <
        // 1000, so no screen starts.
        assertEquals("满1000元才可申请开票", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(get).getNextStartedActivity());
    }
}
