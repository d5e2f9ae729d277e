package net.sourceforge.gallarel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;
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

/** J25: recharge with a package or a typed amount; the payment stand-in leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private TestScheduler clock;
    private WXEntryActivity page;
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912345604");
        clock = Jobs.clock();
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        Intent intent = new Intent().putExtra("bundle", bundle);
        page = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(Jobs.waitFor(() -> text(R.id.least_money).length() > 0));
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private String pay(String amount) throws Exception {
        if (amount != null) {
            ((TextView) page.findViewById(R.id.tv_topup_money)).setText(amount);
        }
        ShadowToast.reset();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_charge).performClick();
        Jobs.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void packagePaidByAlipayStaysUnpaid() throws Exception {
        assertEquals("最低充值100.00元", text(R.id.least_money));
        RecyclerView packages = page.findViewById(R.id.recycler_recharge);
        assertEquals(4, packages.getAdapter().getItemCount()); // three packages and "other amount"
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 600);
        packages.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("1000.00", text(R.id.tv_topup_money));
        page.findViewById(R.id.rl_zfb).performClick();
        assertTrue(((RadioButton) page.findViewById(R.id.radio_Alipay)).isChecked());
        assertEquals(page.getString(R.string.recharge_unpaid), pay(null));
        assertTrue(Jobs.post("profile/init", "token", token).contains("\"acctBal\":\"0.00\""));
    }

    @Test
    public void typedAmountMustReachTheMinimum() throws Exception {
        assertEquals("请输入充值金额", pay(""));
        assertEquals("充值金额不能低于100.00元", pay("99.99"));
        assertEquals(page.getString(R.string.recharge_unpaid), pay("100")); // WeChat, the default
    }
}
