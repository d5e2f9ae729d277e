/*
 * Checks the consumption-record list, reusing signedInWith, order and rowText from
 * TransactionActivityTest to set up an account with a balance, place orders and read row text.
 * open builds the screen with a nested "bundle" holding isNotAdd 0.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivityTest.order;
import static com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivityTest.rowText;
import static com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivityTest.signedInWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: the consumption records, one per order placed. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeInfoActivityTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private ConsumeInfoActivity open() {
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        return Robolectric.buildActivity(ConsumeInfoActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    @Test
    public void listsTheOrdersPlaced() throws Exception {
        String token = signedInWith("13912345607", "3000.00");
        order(token);
        order(token);
        RecyclerView list = open().findViewById(R.id.rv_consumeinfo);
        // Waits for the first load before counting, so the empty adapter's initial count of 0 is
        // not taken as the result.
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0));
        // Two orders give two rows, and the first row shows the product name and the amount spent
        // as a negative sum.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("查询基础版", rowText(list, 0, R.id.tv_records));
        assertEquals("-￥ 98.00", rowText(list, 0, R.id.tv_records_money));
    }

    @Test
    public void noOrderShowsTheEmptyPage() throws Exception {
        signedInWith("13912345608", "3000.00");
        ConsumeInfoActivity page = open();
        // With no orders the screen shows a state view in place of the list, so the test waits for
        // state_message to exist before reading it.
        assertTrue(Jobs.waitFor(() -> page.findViewById(R.id.state_message) != null));
        assertEquals("暂无消费记录", ((TextView) page.findViewById(R.id.state_message)).getText().toString());
    }
}
