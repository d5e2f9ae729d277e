/*
 * Tests MainActivity with a signed-in user and all permissions granted, on a Jobs server started
 * fresh for each test. The first test reads the four tab labels, waits for the update dialog and
 * accepts it. It then drains every activity the main screen starts until both an installer view
 * intent and a Login start have appeared, and compares the saved update file byte for byte with
 * the file served by the local server. The second test sends Back presses straight to onKeyDown
 * and moves the main looper's clock between them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog.UpdateDialog;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J7: the four tabs, the update dialog with the APK download, Back twice exits. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.signedIn("13912340007");
        Jobs.grantAll();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    @Test
    public void showsFourTabsAndDownloadsTheOfferedApk() throws Exception {
        String[] tabs = new String[4];
        for (int i = 0; i < 4; i++) {
            // Reads each tab's label from its custom view, through the activity's tabLayout field.
            tabs[i] = ((TextView) main.tabLayout.getTabAt(i).findViewById(R.id.tab_text)).getText().toString();
        }
        assertArrayEquals(new String[] {"查询", "报告", "发现", "我的"}, tabs);

        // the server offers version 2, the app is versionCode 1: the optional update is offered
        assertTrue(Jobs.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        // Buttons are found by position in the dialog's button row: child 0 is the cancel button,
        // and child 1 is the one tapped to update.
        ViewGroup buttons = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_buttons);
        assertEquals("取消", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(1).performClick();

        // the APK is downloaded and handed to the installer; the user is logged out to Login
        Predicate<Intent> installer = i -> Intent.ACTION_VIEW.equals(i.getAction());
        // A started intent counts as the Login start only when it names LoginActivity; the null
        // check skips view intents that have no component.
        Predicate<Intent> login = i -> i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName());
        // Collects intents across polls, because each getNextStartedActivity call removes the
        // intent it returns.
        List<Intent> opened = new ArrayList<>();
        assertTrue(Jobs.waitFor(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened.add(i);
            }
            return opened.stream().anyMatch(installer) && opened.stream().anyMatch(login);
        }));
        // The installer intent must carry the APK MIME type.
        assertEquals("application/vnd.android.package-archive", opened.stream().filter(installer).findFirst().get().getType());
        byte[] apk;
        // Fetches the same file from the local server to compare it with the downloaded copy.
        try (InputStream in = new URL("http://127.0.0.1:8091/turingdata_v2.apk").openStream()) {
            apk = in.readAllBytes();
        }
        // The download is expected as update.apk in the app's external downloads directory.
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(
                main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), "update.apk")));
        // An empty stored token shows the user was logged out.
        assertEquals("", SharedPrefUtils.getString(main, "token", ""));
    }

    @Test
    public void backTwiceExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // too late for the second press
        // Past the window, this press counts as a first press again, so the activity stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // A press right after, with no time moved, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
