/*
 * Tests the forgotten-password screen, which needs no signed-in user: setUp only starts the server
 * and opens the activity. askCode types a number and taps the code button. The first test signs
 * the number up, reads the code the server recorded, sets a new password and expects Login to
 * start with a toast while the screen finishes, then confirms the new password logs in. The second
 * expects an unregistered number to be refused with a toast and no recorded code.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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

/** J6: reset a forgotten password with an SMS code, then back to Login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private static final String PHONE = "13512345678";
    private TestScheduler clock;
    private ForgetPasswordActivity forget;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        clock = Jobs.clock();
        forget = Robolectric.setupActivity(ForgetPasswordActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // the countdown's timer thread would go on posting into the next tests
        ((TimeButton) forget.findViewById(R.id.tb_code)).stopTimer();
        Jobs.stop();
    }

    private void askCode(String phone) {
        ((EditText) forget.findViewById(R.id.et_phone)).setText(phone);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        forget.findViewById(R.id.tb_code).performClick();
    }

    @Test
    public void newPasswordWorksAndLoginOpens() throws Exception {
        // The account must exist before the code is asked for, or the server answers as in the
        // second test.
        Jobs.signUp(PHONE, "secret88");
        askCode(PHONE);
        assertTrue(Jobs.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful request starts the countdown, which disables the code button; tearDown
        // stops that timer.
        assertFalse(forget.findViewById(R.id.tb_code).isEnabled());
        ((EditText) forget.findViewById(R.id.et_code)).setText(Jobs.server.lastSmsCode(PHONE));
        ((EditText) forget.findViewById(R.id.et_password)).setText("newpass9");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        forget.findViewById(R.id.btn_register).performClick();
        // Waits with peek so the intent stays queued for the assertion that takes it next.
        assertTrue(Jobs.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // The raw answer doubles as the failure message.
        String answer = Jobs.post("passport/login", "loginType", "N", "acctNo", PHONE, "loginPass", "newpass9");
        assertTrue(answer, answer.contains("\"token\""));
    }

    @Test
    public void unregisteredNumberGetsNoCode() throws Exception {
        askCode(PHONE);
        assertTrue(Jobs.waitFor(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Jobs.server.lastSmsCode(PHONE));
    }
}
