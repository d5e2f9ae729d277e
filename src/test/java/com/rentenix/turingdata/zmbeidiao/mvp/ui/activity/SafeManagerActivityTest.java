/*
 * Checks that the account-security menu's two rows open AlterPhoneActivity and
 * AlterLoginPasswordActivity, without a server. The test swaps RxJava's computation scheduler for
 * a TestScheduler it controls and resets the hooks afterwards.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.rentenix.turingdata.zmbeidiao.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** J33: the account-security menu opens the phone and password screens. */
@RunWith(RobolectricTestRunner.class)
public class SafeManagerActivityTest {

    @After
    public void tearDown() {
        // Resets the hooks so later tests get the normal schedulers again.
        RxJavaHooks.reset();
    }

    @Test
    public void rowsOpenPhoneAndPasswordScreens() {
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is created, so anything it schedules on the computation
        // scheduler runs on this clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        SafeManagerActivity safe = Robolectric.setupActivity(SafeManagerActivity.class);
        safe.findViewById(R.id.mi_alterphone).performClick();
        assertEquals(AlterPhoneActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        // Moves the clock past the first click before the second, as the other screens' tests do
        // before every click.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        safe.findViewById(R.id.mi_alterloginpass).performClick();
        assertEquals(AlterLoginPasswordActivity.class.getName(),
                shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }
}
