/*
 * Tests the settings screen for a signed-in account on the Jobs backend. setUp starts the backend,
 * signs in, takes Jobs' test clock, grants permissions and writes a 4096-byte cache file before
 * building the activity, so the cache row has a known size to show. The helpers share the activity
 * and the clock: click() advances the clock before every tap, confirm() checks and accepts the
 * library's confirmation dialog, and rightText() reads a menu row's right-hand value. The tests
 * cover logout, clearing the cache, the optional and the compulsory update dialog, and the two
 * rows that open other screens.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.DownloadProgressDialog;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.UpdateDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J32: settings: log out, clear the cache, check for an update, the safety and about pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Jobs' test scheduler; click() advances it so successive taps are three seconds of scheduler
     * time apart, as they would be by hand.
     */
    private TestScheduler clock;
    private String token;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13412345678");
        clock = Jobs.clock();
        Jobs.grantAll();
        // Written before setupActivity, because clearCacheEmptiesIt reads the row with no refresh;
        // 4096 bytes is what that row shows as "4KB".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache").toPath(), new byte[4096]);
        setting = Robolectric.setupActivity(SettingActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private void click(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        setting.findViewById(id).performClick();
    }

    private void confirm() {
        // The title and button ids come from the goldrats library's R class, not the app's.
        View title = ShadowDialog.getLatestDialog().findViewById(turing.goldrats.com.goldrats_library.R.id.title);
        assertEquals(View.VISIBLE, title.getVisibility());
        // Checks that the dialog is the shared confirmation dialog with its standard title before
        // the sure button is pressed.
        assertEquals(setting.getString(R.string.title_dialog), ((TextView) title).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(turing.goldrats.com.goldrats_library.R.id.bt_sure).performClick();
    }

    private String rightText(int id) {
        return ((TextView) setting.findViewById(id).findViewById(turing.goldrats.com.goldrats_library.R.id.widget_menu_item_right)).getText().toString();
    }

    /** The screen last started; the permission request the app makes on logout has no component. */
    private static String lastStarted() {
        // peek reads the most recent intent without removing it, so waitFor can call this as often
        // as it needs.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Returns null both for an empty queue and for the componentless permission request, so
        // waitFor keeps polling until the login screen is the latest start.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        click(R.id.btn_exit);
        confirm();
        assertTrue(Jobs.waitFor(() -> LoginActivity.class.getName().equals(lastStarted())));
        // Logout stores an empty token; the "x" default would come back if the key had been
        // removed instead.
        assertEquals("", SharedPrefUtils.getString(setting, "token", "x"));
        assertTrue(setting.isFinishing());
        // The old token is refused by the server afterwards, so the session ended on the server as
        // well as on the device.
        assertTrue(Jobs.post("profile/init", "token", token).contains("请重新登录"));
    }

    @Test
    public void clearCacheEmptiesIt() {
        assertEquals("4KB", rightText(R.id.clean_cache));
        click(R.id.clean_cache);
        confirm();
        assertEquals(setting.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // The label is recomputed after the delete, and the next line checks that the directory
        // itself is empty.
        assertEquals("0KB", rightText(R.id.clean_cache));
        assertEquals(0, setting.getCacheDir().list().length);
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloads() throws Exception {
        click(R.id.check_version);
        // The version check is a server round trip, so the dialog is awaited.
        assertTrue(Jobs.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.dialog_update_message)).getText().toString().contains("修复已知问题"));
        ViewGroup buttons = (ViewGroup) update.findViewById(R.id.dialog_update_buttons);
        // The update action is the second child of the button row.
        assertEquals(setting.getString(R.string.update), ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        // Tapping update replaces the dialog with the progress dialog at once, with no wait.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);
        // getNextStartedActivity removes each intent it returns, so any other starts are discarded
        // between polls until an ACTION_VIEW appears.
        assertTrue(Jobs.waitFor(() -> { // the downloaded APK goes to the installer
            Intent next = shadowOf(setting).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        }));
    }

    @Test
    public void forcedUpdateHasOnlyUpdateAndTheSameVersionNone() throws Exception {
        // The server's catalogue map is edited in place, so the next version request sees the
        // change without a restart.
        Map<String, Object> version = (Map<String, Object>) Jobs.server.catalogue.get("appVersion");
        version.put("isCompulsory", "1");
        click(R.id.check_version);
        assertTrue(Jobs.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        // A compulsory version leaves a single button, so the dialog offers no way to skip the
        // update.
        assertEquals(1, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_buttons)).getChildCount());
        // With the server's versionNo changed to "1", the same check finds nothing newer and
        // answers with the no-new-version toast instead of a dialog.
        version.put("versionNo", "1");
        click(R.id.check_version);
        assertTrue(Jobs.waitFor(() -> setting.getString(R.string.no_new_version).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void rowsOpenSafetyAndAbout() {
        click(R.id.safe_manager);
        // Each row starts its screen straight away, with no dialog and no server call.
        assertEquals(SafeManagerActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        click(R.id.about_us);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
