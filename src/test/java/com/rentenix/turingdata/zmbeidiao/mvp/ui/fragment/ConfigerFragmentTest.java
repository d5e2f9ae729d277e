/*
 * Tests the query tab of MainActivity against the Jobs backend. setUp signs in, takes the test
 * clock and grants permissions; open() builds Main, waits until the template list has four entries
 * with rows laid out and the stored user has the expected auth status, then drains the intents
 * started during start-up. The tests tap a template as a certified and as an uncertified user,
 * pull the list to refresh after the server drops a template, and tap the two shortcuts. pull() is
 * static so the Me tab's test can reuse it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.rentenix.library.user.UserManager;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import net.sourceforge.gallarel.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import rx.schedulers.TestScheduler;

/** J8: the query tab's templates, opened only by a certified user, and its two shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigerFragmentTest {
    private TestScheduler clock;
    private String token;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912340008");
        clock = Jobs.clock();
        Jobs.grantAll();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /** Opens Main and waits for the template list and the account (which brings the auth status). */
    private void open(int authStatus) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView) main.findViewById(R.id.rv_configer);
        // The auth status arrives with the account, separately from the templates, so both are
        // awaited; the certified test passes 2 and the others pass 0.
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0
                && UserManager.getInstance(main).getUserInfo().getAuthStatus() == authStatus));
        // The loop body is empty because getNextStartedActivity removes one intent per call;
        // draining the queue leaves later assertions to see only the intents that taps start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the Me tab's prompt for the uncertified (J11)
        }
    }

    /** The user pulls a refresh layout down (also used by the Me tab's test). */
    static void pull(View swipe) {
        // All events share the down time t, and each event's time is 10 ms after the last, because
        // t += 10 runs inside the call.
        long t = SystemClock.uptimeMillis();
        // Each pair is {action, y}: down at 10, moves to 60 and 700, up at 700, a 690-pixel
        // downward drag at x=50.
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            // The action is stored as a float in the pair and cast back to int here.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, (int) e[0], 50, e[1], 0));
        }
    }

    private Intent tap(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void certifiedUserOpensTemplatesAndListRefreshes() throws Exception {
        Jobs.post("profile/save_auth_info", "token", token, "authType", "1", "realName", "张三", "idNo", "11010519491231002X");
        open(2);
        // Child 1 is adapter position 1, which the intent extra below must carry.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuickBackToneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        // Templates open with isNotAdd 1, while the recharge shortcut passes 0.
        assertEquals(1, next.getBundleExtra("bundle").getInt("isNotAdd"));

        // the server drops a template; pulling the list down shows three
        ((List<?>) Jobs.server.catalogue.get("templates")).remove(3);
        // The refresh layout is the list's parent, so the drag is sent to that parent.
        pull((View) list.getParent());
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 3));
    }

    @Test
    public void uncertifiedUserIsLedToCertification() throws Exception {
        open(0);
        list.getChildAt(0).performClick();
        // An uncertified tap starts nothing and shows a dialog instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.auth_status_no), ((TextView) dialog.findViewById(R.id.tv_class_capacity)).getText());
        // Confirming the dialog is what opens certification.
        dialog.findViewById(R.id.bt_sure).performClick();
        assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortcutsOpenSampleReportAndRecharge() throws Exception {
        open(0);
        assertEquals(SampleCaseActivity.class.getName(), tap(R.id.rv_reprot).getComponent().getClassName());
        // tap() returns the intent of the shortcut just tapped, because every earlier intent has
        // already been consumed.
        Intent recharge = tap(R.id.rv_recharge);
        assertEquals(WXEntryActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(0, recharge.getBundleExtra("bundle").getInt("isNotAdd"));
    }
}
