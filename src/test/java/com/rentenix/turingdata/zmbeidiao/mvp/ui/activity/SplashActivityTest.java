/*
 * Checks where the splash screen routes and how the guide ends the first run. RxJava's computation
 * scheduler is replaced by a TestScheduler, so the two-second delay is stepped by hand.
 * routeAfterSplash() builds the splash, checks that nothing has started at 1.9 s, that the splash
 * finishes at 2.0 s, and returns the intent it started; each routing test first stores the
 * preferences that choose the target. The hook is reset after every test so the next one starts
 * with the real scheduler.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.rentenix.library.util.SharedPrefUtils;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** J1 and J2: the splash routes after 2 s; the guide's button ends the first run. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The splash's timer uses this clock only because setUp installs the hook before any activity
     * is built.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private Intent routeAfterSplash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // At 1900 ms the two-second delay has not run out, so no screen may start yet.
        clock.advanceTimeBy(1900, TimeUnit.MILLISECONDS);
        // Idling the main looper runs anything the timer posted to the main thread; without it,
        // the null check below could pass only because that work was still queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 100 ms more brings the clock to 2000 ms, the point at which the route must fire.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensGuide() {
        // Preferences start empty, so no IS_FIRST value is stored and the first-run path to the
        // guide is taken.
        assertEquals(GuideActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void withoutTokenOpensLogin() {
        // With the first run over and no token stored, the route is login.
        SharedPrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_FIRST", false);
        assertEquals(LoginActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void withTokenOpensMain() {
        SharedPrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_FIRST", false);
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "token", "t1");
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void backIsSwallowed() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // onKeyDown returns false for back, and the splash stays open.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void guideButtonEndsFirstRunAndOpensLogin() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        guide.findViewById(com.rentenix.turingdata.zmbeidiao.R.id.btn_start).performClick();
        // The default passed is true, so reading false shows that the guide really stored false.
        assertFalse(SharedPrefUtils.getBoolean(guide, "IS_FIRST", true));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
