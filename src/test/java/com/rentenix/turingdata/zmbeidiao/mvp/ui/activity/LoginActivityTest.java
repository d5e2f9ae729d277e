/*
 * Tests password login through LoginActivity. Before each test, setUp registers one account with a
 * known phone and password on a fresh Jobs server and grants all permissions. logIn fills both
 * fields, taps the button and waits until either another activity has started or a toast has
 * shown, then returns the started intent or null. Success is judged by the started screen and the
 * stored token, failure by the toast text.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.rentenix.library.util.SharedPrefUtils;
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

/** J3: password login against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "secret88";
    private TestScheduler clock;
    /**
     * Set up once per test; logIn reuses it for every attempt within that test.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.signUp(PHONE, PASSWORD);
        clock = Jobs.clock();
        Jobs.grantAll();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private Intent logIn(String phone, String password) throws Exception {
        // Advances the scheduler before each tap, so repeated attempts in one test are three
        // simulated seconds apart.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Peeks, so the intent stays queued for getNextStartedActivity below; if only a toast
        // appeared, null is returned.
        Jobs.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void registeredUserReachesMainWithTokenStored() throws Exception {
        Intent next = logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPrefUtils.getString(login, "token", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // Sends the same wrong login directly first, to get the server's own error text for
        // comparison.
        String answer = Jobs.post("passport/login", "loginType", "N", "acctNo", PHONE, "loginPass", "wrong000");
        assertNull(logIn(PHONE, "wrong000"));
        assertTrue(answer.contains("\"errorMsg\":\"" + ShadowToast.getTextOfLatestToast() + "\""));
    }

    @Test
    public void inputChecksShowTheirMessagesAndSendNothing() throws Exception {
        // Each case holds a phone, a password and the toast it must produce: empty phone, a
        // seven-digit phone, empty password, and a five-character password.
        String[][] cases = {
            {"", PASSWORD, login.getString(R.string.phone)},
            {"1391234", PASSWORD, login.getString(R.string.success_phone)},
            {PHONE, "", login.getString(R.string.password)},
            {PHONE, "12345", login.getString(R.string.check_password)},
        };
        for (String[] c : cases) {
            // Cleared so that a toast from an earlier case can neither end logIn's wait nor pass
            // the assertion.
            ShadowToast.reset();
            assertNull(logIn(c[0], c[1]));
            Thread.sleep(500); // an answer from the server would show its own message now
            // Runs any main-thread work posted during the sleep, so a late toast would replace the
            // expected one and fail the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
