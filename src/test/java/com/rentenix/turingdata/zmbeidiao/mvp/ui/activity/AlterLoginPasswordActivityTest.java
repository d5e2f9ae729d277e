/*
 * Drives the change-login-password screen against the test server that Jobs starts, with PHONE
 * signed in. Each test fills the field with id et_phone with an old password, asks for an SMS
 * code, types the code the server recorded and a new password, then submits. The result is checked
 * on screen, by the activity finishing or by a toast, and on the server by logging in through
 * Jobs.post with whichever password should now work.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** J33: change the login password with the old one and an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AlterLoginPasswordActivityTest {
    private static final String PHONE = "13212345678";
    private TestScheduler clock;
    private AlterLoginPasswordActivity alter;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.signedIn(PHONE);
        clock = Jobs.clock();
        alter = Robolectric.setupActivity(AlterLoginPasswordActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // the countdown's timer thread would go on posting into the next tests
        ((TimeButton) alter.findViewById(R.id.tb_code)).stopTimer();
        Jobs.stop();
    }

    /**
     * Shared by both tests; it only clicks submit, so each caller waits for its own outcome. The
     * wait after the code tap needs both a recorded code and a disabled code button, so the
     * countdown has begun before the code is typed in.
     */
    private void change(String oldPassword) throws Exception {
        ((EditText) alter.findViewById(R.id.et_phone)).setText(oldPassword);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        alter.findViewById(R.id.tb_code).performClick();
        assertTrue(Jobs.waitFor(() -> Jobs.server.lastSmsCode(PHONE) != null && !alter.findViewById(R.id.tb_code).isEnabled()));
        ((EditText) alter.findViewById(R.id.et_code)).setText(Jobs.server.lastSmsCode(PHONE));
        ((EditText) alter.findViewById(R.id.et_password)).setText("newpass9");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        alter.findViewById(R.id.btn_register).performClick();
    }

    private String login(String password) throws Exception {
        return Jobs.post("passport/login", "loginType", "N", "acctNo", PHONE, "loginPass", password);
    }

    @Test
    public void newPasswordIsSetAndTheScreenCloses() throws Exception {
        change("secret88");
        assertTrue(Jobs.waitFor(alter::isFinishing));
        // Logging in with the new password shows the server stored it; the raw answer is only
        // searched for a token key, not parsed.
        assertTrue(login("newpass9").contains("\"token\""));
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        change("wrong000");
        assertTrue(Jobs.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(alter.isFinishing());
        // A refused change must leave the account as it was, so the password the test relies on
        // setUp's sign-in having set still logs in.
        assertTrue(login("secret88").contains("\"token\""));
    }
}
