/*
 * Checks that the invoice history lists a saved invoice and opens its details. setUp builds all
 * the data through direct server posts, in this order: an opening balance, a signed-in user, two
 * quick reports whose ids are collected, special invoice info, and a default address whose id is
 * read back. Last comes one invoice covering both reports. The test then reads the first list row
 * and the detail screen started when that row is clicked.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J31: the invoice history opens an invoice's details. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        String token = Jobs.signedIn("13912340031");
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < 2; i++) { // two reports of 598.00
            // The regex keeps only each answer's reportId and appends a comma, so after two passes
            // ids reads "id1,id2," for the orderList field.
            ids.append(Jobs.post("template/quick_query_report", "token", token, "tplId", "1171205100000000003", "name", "张三",
                    "idNo", "11010519491231002X", "mobile", "13800000000", "position", "工程师")
                    .replaceAll(".*\"reportId\":\"([^\"]*)\".*", "$1,"));
        }
        Jobs.post("invoice/invoice_info_add", "token", token, "invReleaseType", "1", "corpName", "图灵数据有限公司",
                "corpAddress", "杭州市西湖区文三路1号", "corpMobile", "0571-88888888", "openBank", "工商银行西湖支行",
                "bankAccount", "6222020000000000", "payTaxNo", "91110000100000000X");
        Jobs.post("invoice/invoice_address_add", "token", token, "reciName", "李四", "phoneNo", "13800000001",
                "reciAddr", "浙江省 杭州市 西湖区 文三路1号", "zipCode", "310000", "isDefault", "1");
        // The greedy leading .* makes the regex keep the last "id" value in the answer; with a
        // single address, that is its id.
        String addressId = Jobs.post("invoice/invoice_address_list", "token", token).replaceAll(".*\"id\":\"([^\"]*)\".*", "$1");
        // invAmt 1196.00 is the sum of the two 598.00 reports, and both the row and the detail
        // must show that amount.
        Jobs.post("invoice/save_invoice", "token", token, "invReleaseType", "1", "invAmt", "1196.00", "invAddrId", addressId,
                "orderList", ids.toString());
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Reads the centre text of a menu item widget on the detail screen.
     */
    private static String center(Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(R.id.widget_menu_item_center)).getText().toString();
    }

    @Test
    public void anInvoiceRowOpensItsDetails() throws Exception {
        InvoiceListActivity list = Robolectric.setupActivity(InvoiceListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        // A view holder exists only after the list request answers and layout runs, so the test
        // polls for it.
        assertTrue(Jobs.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("发票金额：1196.00", ((TextView) row.findViewById(R.id.tv_invoice_money)).getText().toString());
        assertEquals("开票中", ((TextView) row.findViewById(R.id.tv_invoice_status)).getText().toString());
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());

        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, next).setup().get();
        // Waits on the amount, which arrives with the detail request; the other fields are read
        // once it is shown.
        assertTrue(Jobs.waitFor(() -> center(detail, R.id.menu_detail_name).equals("¥ 1196.00")));
        assertEquals("增值税专用发票", center(detail, R.id.menu_detail_type));
        assertEquals("图灵数据有限公司", center(detail, R.id.menu_corporate_name));
        // The address was stored with spaces between its parts, and the detail shows it without
        // them.
        assertEquals("浙江省杭州市西湖区文三路1号", center(detail, R.id.menu_detail_address));
        assertEquals(View.GONE, detail.findViewById(R.id.menu_detail_head).getVisibility());
    }
}
