/*
 * Covers the page shown after an order is submitted. Its text depends on the AUTH value and the
 * stored CREDITBIZMODE, and its menu item finishes it and restarts MainActivity on the reports
 * tab. open builds the page with a nested "bundle" holding isNotAdd 0 and the given AUTH. Only the
 * navigation test starts the server, while tearDown calls Jobs.stop after both.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J16: the "submitted" page; its Finish item leads back to Main's reports tab. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizedActivityTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private ActivityController<AuthorizedActivity> open(int auth) {
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        bundle.putInt("AUTH", auth);
        return Robolectric.buildActivity(AuthorizedActivity.class, new Intent().putExtra("bundle", bundle)).setup();
    }

    private String text(ActivityController<AuthorizedActivity> page) {
        return ((TextView) page.get().findViewById(R.id.submit_success_text)).getText().toString();
    }

    @Test
    public void finishReturnsToTheReportsTabOfTheOpenMainShowingTheFirstOrder() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        String token = Jobs.signedIn("13912345678");
        Jobs.grantAll();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Main shows the empty state before any order exists, so the later check that
        // state_message is gone shows the list was loaded again.
        assertTrue(Jobs.waitFor(() -> main.get().findViewById(R.id.state_message) != null));
        assertEquals("暂无报告记录", ((TextView) main.get().findViewById(R.id.state_message)).getText().toString());
        // The order is placed straight on the server while Main is already showing its empty list.
        Jobs.post("template/query_report", "token", token, "tplId", "1171205100000000001", "name", "张三",
                "idNo", "110101199003074514", "mobile", "13812345678");
        ActivityController<AuthorizedActivity> page = open(0);
        shadowOf(page.get()).clickMenuItem(R.id.action_add);
        assertTrue(page.get().isFinishing());
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the Main that is open gets the intent (not a second Main) and shows the reports tab
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        // Single-task launch mode is why handing the intent to the existing controller with
        // newIntent stands for what Android would do; the manifest is checked rather than assumed.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The page is destroyed before the intent reaches Main, as it would be after finishing.
        page.destroy();
        main.newIntent(next);
        // Index 1 of the view pager is the reports tab.
        assertEquals(1, main.get().viewPager.getCurrentItem());
        assertTrue(Jobs.waitFor(() -> main.get().findViewById(R.id.rv_reprotdetail) != null
                && ((RecyclerView) main.get().findViewById(R.id.rv_reprotdetail)).getAdapter().getItemCount() == 1));
        assertEquals(null, main.get().findViewById(R.id.state_message));
    }

    @Test
    public void textFitsHowTheOrderWasAuthorised() {
        assertTrue(text(open(1)).startsWith("授权书已提交"));
        // With CREDITBIZMODE unset, AUTH 0 gives the down text; once it is stored as "1", a newly
        // built page with the same AUTH gives the up text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.authorized_text_down), text(open(0)));
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "CREDITBIZMODE", "1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.authorized_text_up), text(open(0)));
    }
}
