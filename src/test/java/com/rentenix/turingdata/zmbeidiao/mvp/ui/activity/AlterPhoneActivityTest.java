/*
 * Checks the two-step rebinding of the phone number. The screen first verifies the current number
 * OLD by SMS, then enables the number field, verifies NEW by SMS and binds it. setUp saves a
 * UserInfo holding OLD so the screen can show it, grants permissions and opens the activity, and
 * the test touches views only through click and type. After binding, a logout is expected: Login
 * is started, the stored token is emptied, and the account logs in under NEW with the same
 * password.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J33: change the bound phone: code to the current number, then code to the new one, bind, log in again. */
@RunWith(RobolectricTestRunner.class)
public class AlterPhoneActivityTest {
    private static final String OLD = "13312345678";
    private static final String NEW = "13312349999";
    private TestScheduler clock;
    private AlterPhoneActivity alter;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.signedIn(OLD);
        UserInfo user = new UserInfo(); // as the Me tab stores it
        user.setMobile(OLD);
        UserManager.getInstance(RuntimeEnvironment.getApplication()).saveUserInfo(user);
        clock = Jobs.clock();
        Jobs.grantAll();
        alter = Robolectric.setupActivity(AlterPhoneActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // the countdown's timer thread would go on posting into the next tests
        ((TimeButton) alter.findViewById(R.id.tb_code)).stopTimer();
        Jobs.stop();
    }

    /**
     * Every tap goes through here so the test clock moves three seconds before it, as in the other
     * screen tests.
     */
    private void click(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        alter.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((EditText) alter.findViewById(id)).setText(text);
    }

    /** The screen last started; the permission request the app makes on logout has no component. */
    private static String lastStarted() {
        // peek leaves the intent queued, so repeated polling keeps seeing the same started screen.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // An intent without a component, such as the logout's permission request, counts as no
        // screen started, so the wait for Login keeps polling instead of failing on a null
        // component.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void newNumberIsBoundAndTheUserLogsInAgain() throws Exception {
        EditText phone = (EditText) alter.findViewById(R.id.et_phone);
        // The current number appears only as a hint in a disabled field, so the first code can
        // only go to OLD.
        assertEquals(OLD, phone.getHint().toString());
        assertFalse(phone.isEnabled());
        click(R.id.tb_code);
        assertTrue(Jobs.waitFor(() -> Jobs.server.lastSmsCode(OLD) != null && !alter.findViewById(R.id.tb_code).isEnabled()));
        type(R.id.et_code, Jobs.server.lastSmsCode(OLD));
        click(R.id.btn_quick_login);
        // The field turning enabled marks the end of the first verification, and the button label
        // then switches to the binding text.
        assertTrue(Jobs.waitFor(phone::isEnabled));
        assertEquals(alter.getString(R.string.banding), ((TextView) alter.findViewById(R.id.btn_quick_login)).getText().toString());
        type(R.id.et_phone, NEW);
        click(R.id.tb_code);
        assertTrue(Jobs.waitFor(() -> Jobs.server.lastSmsCode(NEW) != null));
        type(R.id.et_code, Jobs.server.lastSmsCode(NEW));
        click(R.id.btn_quick_login);
        assertTrue(Jobs.waitFor(() -> LoginActivity.class.getName().equals(lastStarted())));
        assertEquals(alter.getString(R.string.alert_banding), ShadowToast.getTextOfLatestToast());
        // The default "x" tells a missing key apart from an emptied one: the check passes only if
        // the token key holds the empty string.
        assertEquals("", SharedPrefUtils.getString(alter, "token", "x"));
        // The old password logging in under NEW shows the bind moved the login to the new number
        // and kept the password.
        assertTrue(Jobs.post("passport/login", "loginType", "N", "acctNo", NEW, "loginPass", "secret88").contains("\"token\""));
    }
}
