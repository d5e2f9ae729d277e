package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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

    private AuthorizedActivity open(int auth) {
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        bundle.putInt("AUTH", auth);
        return Robolectric.buildActivity(AuthorizedActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    private String text(AuthorizedActivity page) {
        return ((TextView) page.findViewById(R.id.submit_success_text)).getText().toString();
    }

    @Test
    public void finishReturnsToTheReportsTabOfTheOpenMain() throws Exception {
        Jobs.start();
        Jobs.signedIn("13912345678");
        Jobs.grantAll();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AuthorizedActivity page = open(0);
        shadowOf(page).clickMenuItem(R.id.action_add);
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the Main that is open gets the intent (not a second Main) and shows the reports tab
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        main.newIntent(next);
        assertEquals(1, main.get().viewPager.getCurrentItem());
    }

    @Test
    public void textFitsHowTheOrderWasAuthorised() {
        assertTrue(text(open(1)).startsWith("授权书已提交"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.authorized_text_down), text(open(0)));
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "CREDITBIZMODE", "1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.authorized_text_up), text(open(0)));
    }
}
