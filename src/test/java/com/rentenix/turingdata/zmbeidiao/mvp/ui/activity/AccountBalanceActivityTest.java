/*
 * Checks that the balance screen shows the opening balance set on the server, and that its two
 * actions open the recharge and records screens.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.util.concurrent.TimeUnit;
import net.sourceforge.gallarel.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import rx.schedulers.TestScheduler;

/** J24: the balance, with the ways to recharge and to the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    @Test
    public void showsTheBalanceAndLeadsToRechargeAndRecords() throws Exception {
        Jobs.start();
        // Set before signing up, since it is what a newly created account starts with.
        Jobs.openingBalance("3000.00");
        Jobs.signedIn("13912345603");
        // Installed before the activity starts, so its click throttles run on this clock.
        TestScheduler clock = Jobs.clock();
        AccountBalanceActivity page = Robolectric.setupActivity(AccountBalanceActivity.class);
        TextView balance = page.findViewById(R.id.tv_balance);
        // The balance arrives asynchronously, so the test waits for the first text before checking
        // it.
        assertTrue(Jobs.waitFor(() -> balance.getText().length() > 0));
        // The server's 3000.00 appears unchanged behind a ￥ sign.
        assertEquals("￥3000.00", balance.getText().toString());

        // Advanced 3 s before each click, so any throttle from an earlier click has passed.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_recharge).performClick();
        // getNextStartedActivity also removes the intent, so the later check sees only the records
        // screen's intent.
        Intent recharge = shadowOf(page).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), recharge.getComponent().getClassName());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_records).performClick();
        assertEquals(TransactionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
