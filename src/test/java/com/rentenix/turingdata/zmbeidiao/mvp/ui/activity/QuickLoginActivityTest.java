/*
 * Tests login with an SMS code. Each test starts the server and opens QuickLoginActivity, and
 * askCode() types a phone and taps the countdown button. A registered number gets a code, which
 * the test reads from the server and submits to reach MainActivity with a stored token. An
 * unregistered number gets a message and no code, and the button stays enabled. tearDown stops the
 * countdown before stopping the server.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.widget.customview.TimeButton;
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

/** J5: log in with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {
    private static final String PHONE = "13612345678";
    private TestScheduler clock;
    private QuickLoginActivity quick;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        clock = Jobs.clock();
        quick = Robolectric.setupActivity(QuickLoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // the countdown's timer thread would go on posting into the next tests
        ((TimeButton) quick.findViewById(R.id.tb_code)).stopTimer();
        Jobs.stop();
    }

    /**
     * Only triggers the request; callers wait for the toast the server reply produces.
     */
    private void askCode(String phone) {
        ((EditText) quick.findViewById(R.id.et_phone)).setText(phone);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        quick.findViewById(R.id.tb_code).performClick();
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        // Registers the number first so that the code request is accepted.
        Jobs.signUp(PHONE, "secret88");
        askCode(PHONE);
        assertTrue(Jobs.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast())));
        // The button is disabled while its countdown runs after a successful request.
        assertFalse(quick.findViewById(R.id.tb_code).isEnabled());
        ((EditText) quick.findViewById(R.id.et_code)).setText(Jobs.server.lastSmsCode(PHONE));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        quick.findViewById(R.id.btn_quick_login).performClick();
        assertTrue(Jobs.waitFor(() -> shadowOf(quick).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
        // A non-empty token in shared preferences shows the login was kept.
        assertFalse(SharedPrefUtils.getString(quick, "token", "").isEmpty());
    }

    @Test
    public void unregisteredNumberGetsNoCode() throws Exception {
        askCode(PHONE);
        assertTrue(Jobs.waitFor(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        // The server recorded no code for this number, and the button stays enabled because no
        // countdown started.
        assertNull(Jobs.server.lastSmsCode(PHONE));
        assertTrue(quick.findViewById(R.id.tb_code).isEnabled());
    }
}
