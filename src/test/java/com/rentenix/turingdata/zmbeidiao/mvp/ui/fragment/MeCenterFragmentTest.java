/*
 * Tests the Me tab of MainActivity for an account opened with 3000.00 on the Jobs backend. setUp
 * builds Main and waits until the tab shows the signed-in phone number, which marks the account as
 * loaded. text() reads either a plain TextView or a menu row's right-hand value, and tap() spaces
 * taps with the test clock and returns the intent started. One test follows the certification
 * prompt, a refresh and the certification states; the other taps every row and checks the screen,
 * link or dial intent each one opens.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.GifiActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SettingActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SuccessActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import rx.schedulers.TestScheduler;

/** J11: the Me tab's account, its refresh, the one-time certification prompt and its rows. */
@RunWith(RobolectricTestRunner.class)
public class MeCenterFragmentTest {
    /**
     * Used both to sign in and as the value setUp waits for, so the two always match.
     */
    private static final String PHONE = "13912340011";
    private TestScheduler clock;
    private String token;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn(PHONE);
        clock = Jobs.clock();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Jobs.waitFor(() -> text(R.id.tv_my_phone).equals(PHONE)));
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private String text(int id) {
        View v = main.findViewById(id);
        // Menu rows are containers that keep their value in the right-hand child; a plain TextView
        // is read directly.
        return ((TextView) (v instanceof TextView ? v : v.findViewById(R.id.widget_menu_item_right))).getText().toString();
    }

    private Intent tap(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsAccountPromptsOnceAndRefreshes() throws Exception {
        assertEquals("￥3000.00", text(R.id.menu_current_accountmoney));
        assertEquals(main.getString(R.string.gocredit), text(R.id.menu_current_realname));
        // The uncertified account makes the tab start GifiActivity on load; reading it here also
        // removes it from the queue.
        Intent gifi = shadowOf(main).getNextStartedActivity();
        assertEquals(GifiActivity.class.getName(), gifi.getComponent().getClassName());
        // The prompt screen is built from exactly the intent Main sent.
        Robolectric.buildActivity(GifiActivity.class, gifi).setup();

        // pulled again while still uncertified: no second prompt for this token
        TwinklingRefreshLayout swipe = (TwinklingRefreshLayout) ((FragmentPagerItemAdapter) main.viewPager.getAdapter())
                .getPage(3).getView().findViewById(R.id.swipe_layout);
        ConfigerFragmentTest.pull(swipe);
        // The drag starts a refresh at once; the next line waits for the reload to finish.
        assertTrue(swipe.isRefreshing());
        assertTrue(Jobs.waitFor(() -> !swipe.isRefreshing()));
        // Still uncertified after the reload, yet nothing is started: the prompt comes once per
        // token.
        assertNull(shadowOf(main).getNextStartedActivity());

        // submitted as PersonalAuthActivity does; SuccessActivity shows, then closes: 审核中 until the next pull
        Jobs.post("profile/save_auth_info", "token", token, "authType", "1", "realName", "张三", "idNo", "11010519491231002X");
        // SuccessActivity is created and destroyed; the tab then shows the waitcredit label
        // without any pull.
        Robolectric.buildActivity(SuccessActivity.class).setup().destroy();
        assertTrue(Jobs.waitFor(() -> text(R.id.menu_current_realname).equals(main.getString(R.string.waitcredit))));
        // Only a pull fetches the certified status, and with it the name shown on the tab.
        ConfigerFragmentTest.pull(swipe);
        assertTrue(Jobs.waitFor(() -> text(R.id.menu_current_realname).equals(main.getString(R.string.creditsuccess))));
        assertEquals("张三", text(R.id.tv_my_company));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Discards the certification prompt, so the first row's tap returns its own intent.
        shadowOf(main).getNextStartedActivity(); // the certification prompt
        // Each pair is {row id, screen it must open}.
        Object[][] rows = {{R.id.menu_current_accountmoney, AccountBalanceActivity.class}, {R.id.mi_inviocimanager, InvoiceManagerActivity.class},
            {R.id.mi_rechargelist, ConsumeInfoActivity.class}, {R.id.menu_current_realname, CertificationActivity.class},
            {R.id.rv_mecenter, MessageActivity.class}, {R.id.mi_setting, SettingActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tap((Integer) row[0]).getComponent().getClassName());
        }
        // The service row opens a web link; only its http scheme is checked.
        assertEquals("http", tap(R.id.mi_service).getData().getScheme());
        assertEquals("客服电话", ((TextView) main.findViewById(R.id.now_services).findViewById(R.id.widget_menu_item_title)).getText());
        // The phone row shows a dialog first, so nothing is started until it is confirmed.
        assertNull(tap(R.id.now_services));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: URI with the service number.
        assertEquals("tel:4000000000", dial.getData().toString());
    }
}
