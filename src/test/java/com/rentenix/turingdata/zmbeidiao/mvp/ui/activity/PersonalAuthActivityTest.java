/*
 * Drives the personal-certification screen end to end against the test server that Jobs starts.
 * Each test signs in, grants permissions and opens the activity, then fills the name and ID fields
 * and clicks submit through a shared helper. The success path picks both ID photos first. It then
 * checks the started SuccessActivity and the account state read back from profile/init. The other
 * test walks the validation messages in the order the screen checks them, supplying one missing
 * input at a time.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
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

/** J20: personal certification with name, ID number and both ID photos, then SuccessActivity. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAuthActivityTest {
    /**
     * Virtual clock from Jobs.clock(); the tests move it forward instead of waiting in real time.
     */
    private TestScheduler clock;
    private PersonalAuthActivity page;
    /**
     * Session token of the signed-in account, reused to query the server directly for the stored
     * result.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912345601");
        clock = Jobs.clock();
        Jobs.grantAll();
        page = Robolectric.setupActivity(PersonalAuthActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Types both fields, clicks submit and drains the main looper. It returns the next started
     * activity without consuming it, or null when a check stopped the submit. The clock moves 3 s
     * first, so every submit comes well after the previous click in virtual time.
     */
    private Intent submit(String name, String id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        ((TextView) page.findViewById(R.id.edit_personauth_name)).setText(name);
        ((TextView) page.findViewById(R.id.edit_personauth_idnumb)).setText(id);
        page.findViewById(R.id.tv_personauth_submit).performClick();
        // Runs the work the click posted to the main thread, so a toast or a started activity is
        // visible before the return.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).peekNextStartedActivity();
    }

    @Test
    public void certifiesThePersonAndOpensSuccess() throws Exception {
        Jobs.pickPhoto(page, R.id.image_positive);
        Jobs.pickPhoto(page, R.id.image_reverse);
        submit("张三", "11010519491231002X");
        // The submit waits on the server, so the test polls until the next activity appears.
        assertTrue(Jobs.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        assertEquals(SuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes itself after opening SuccessActivity.
        assertTrue(page.isFinishing());
        // Reads the account back with the same token; the expected authStatus 2 and the submitted
        // name show the certification was stored.
        String account = Jobs.post("profile/init", "token", token);
        assertTrue(account, account.contains("\"authStatus\":2") && account.contains("\"name\":\"张三\""));
    }

    @Test
    public void inputChecksShowTheirMessagesInOrder() throws Exception {
        // No photo is picked before the first three submits, so the name and ID checks must run
        // before the photo checks; each later step supplies only the input that just failed.
        assertNull(submit("", "11010519491231002X"));
        assertEquals(page.getString(R.string.clues_personautn_name), ShadowToast.getTextOfLatestToast());
        assertNull(submit("张三", ""));
        assertEquals(page.getString(R.string.clues_personautn_id), ShadowToast.getTextOfLatestToast());
        assertNull(submit("张三", "11010519491231002X"));
        assertEquals("请完善身份证正面照", ShadowToast.getTextOfLatestToast());
        Jobs.pickPhoto(page, R.id.image_positive);
        assertNull(submit("张三", "11010519491231002X"));
        assertEquals("请完善身份证反面照", ShadowToast.getTextOfLatestToast());
        Jobs.pickPhoto(page, R.id.image_reverse);
        // Both photos are present now, so only the ID number fails; it is 16 characters, two short
        // of the valid 18-character one used above.
        assertNull(submit("张三", "1101051949123100"));
        assertEquals("请验证身份号码格式", ShadowToast.getTextOfLatestToast());
    }
}
