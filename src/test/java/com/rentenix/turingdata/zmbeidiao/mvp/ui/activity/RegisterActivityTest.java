/*
 * Tests registration. setUp starts the server and opens RegisterActivity; type() sets a field, and
 * click() advances the virtual clock 3 s before each click. The full path cuts an invite code from
 * another account's messages, requests an SMS code and registers with it. It then checks
 * MainActivity, the stored token and that the screen finishes. The other tests check that a
 * registered number is refused a code and that the invite-code and agreement checks run before any
 * request. tearDown stops the countdown timer before stopping the server.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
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

/** J4: register with an SMS code, then the app logs in and opens Main. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13712345678";
    private TestScheduler clock;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        clock = Jobs.clock();
        register = Robolectric.setupActivity(RegisterActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // the countdown's timer thread would go on posting into the next tests
        ((TimeButton) register.findViewById(R.id.tb_code)).stopTimer();
        Jobs.stop();
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    /**
     * Every click goes through here, so each one comes 3 s of virtual time after the previous one.
     */
    private void click(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        register.findViewById(id).performClick();
    }

    @Test
    public void codeThenRegisterWithAFriendsInviteLogsInAndOpensMain() throws Exception {
        // Signs in a second account and lists its messages of type 3; the invite code is cut out
        // of that text.
        String friend = Jobs.post("message/list_msg", "token", Jobs.signedIn("13712340000"), "msgType", "3");
        // Keeps the run of digits and capital letters after the fixed prefix; if nothing matches,
        // replaceAll returns the whole text unchanged.
        String invite = friend.replaceAll(".*邀请码为([0-9A-Z]+).*", "$1");
        type(R.id.et_phone, PHONE);
        click(R.id.tb_code);
        assertTrue(Jobs.waitFor(() -> register.getString(R.string.get_code_success).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.findViewById(R.id.tb_code).isEnabled());
        // Uses the code the server recorded as sent, not a fixed value.
        type(R.id.et_code, Jobs.server.lastSmsCode(PHONE));
        type(R.id.et_password, "secret88");
        type(R.id.et_invite_code, invite);
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked above, because the third test shows that an unticked box
        // refuses the register click.
        click(R.id.btn_register);
        assertTrue(Jobs.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPrefUtils.getString(register, "token", "").isEmpty());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registeredNumberGetsNoCode() throws Exception {
        Jobs.signUp(PHONE, "secret88");
        // Remembers the code sent during sign-up, so an unchanged value later shows that no new
        // code was sent.
        String sent = Jobs.server.lastSmsCode(PHONE);
        type(R.id.et_phone, PHONE);
        click(R.id.tb_code);
        assertTrue(Jobs.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(sent, Jobs.server.lastSmsCode(PHONE));
        assertTrue(register.findViewById(R.id.tb_code).isEnabled());
    }

    @Test
    public void inviteCodeAndAgreementAreCheckedAndTheAgreementOpens() throws Exception {
        type(R.id.et_phone, PHONE);
        type(R.id.et_password, "secret88");
        type(R.id.et_code, "123456");
        type(R.id.et_invite_code, "ABCD");
        // ABCD is refused by the invite-code check before anything is sent.
        click(R.id.btn_register);
        assertEquals(register.getString(R.string.check_invite_code), ShadowToast.getTextOfLatestToast());
        // An empty invite code passes, so the next refusal comes from the unticked agreement.
        type(R.id.et_invite_code, "");
        click(R.id.btn_register);
        assertEquals(register.getString(R.string.agreement), ShadowToast.getTextOfLatestToast());
        // Neither refused click started an activity.
        assertNull(shadowOf(register).getNextStartedActivity());
        click(R.id.tv_agreement);
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
