package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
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

    static String signedInWith(String phone, String openingBalance) throws Exception {
        Jobs.start();
        Jobs.openingBalance(openingBalance);
        return Jobs.signedIn(phone);
    }

    /** The user places an order (98.00) through the API, as the ordering screens do. */
    static void order(String token) throws Exception {
        Jobs.post("template/query_report", "token", token, "tplId", "1171205100000000001", "name", "张三",
                "idNo", "11010519491231002X", "mobile", "13800138000");
    }

    static String rowText(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    private TransactionActivity open() {
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        return Robolectric.buildActivity(TransactionActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    @Test
    public void listsTheRechargesOnly() throws Exception {
        order(signedInWith("13912345605", "3000.00"));
        RecyclerView list = open().findViewById(R.id.recyclerview);
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("开户赠送", rowText(list, 0, R.id.tv_records));
        assertEquals("+￥ 3000.00", rowText(list, 0, R.id.tv_records_money));
    }

    @Test
    public void noRechargeShowsTheEmptyPage() throws Exception {
        signedInWith("13912345606", "0.00");
        TransactionActivity page = open();
        assertTrue(Jobs.waitFor(() -> page.findViewById(R.id.state_message) != null));
        assertEquals("暂无充值记录", ((TextView) page.findViewById(R.id.state_message)).getText().toString());
    }
}
