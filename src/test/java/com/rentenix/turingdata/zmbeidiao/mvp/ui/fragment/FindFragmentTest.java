/*
 * Checks that each of the discover tab's three images opens the detail page with its own web
 * address. The single test signs in, builds MainActivity and, for each image, drains the pending
 * intents, advances the test clock, taps the image, builds FindDetailActivity from the captured
 * intent and reads the address its WebView last loaded.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.FindDetailActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import rx.schedulers.TestScheduler;

/** J10: each of the discover tab's three images opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    @Test
    public void eachImageOpensItsPage() throws Exception {
        Jobs.start();
        Jobs.signedIn("13912340010");
        TestScheduler clock = Jobs.clock();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] images = {R.id.img_01, R.id.img_02, R.id.img_03};
        for (int i = 0; i < 3; i++) {
            // Drained before every tap, so the intent read after the tap is the one that tap
            // started; on the first pass it clears what the other tabs started.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // what the other tabs opened at start
            }
            // Three seconds of scheduler time between taps, so every tap counts as a fresh one.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            main.findViewById(images[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(FindDetailActivity.class.getName(), next.getComponent().getClassName());
            // Robolectric records the start but does not launch it, so the page is built from the
            // recorded intent.
            FindDetailActivity page = Robolectric.buildActivity(FindDetailActivity.class, next).setup().get();
            // The loop index starts at 0, so i + 1 gives the page numbers 1 to 3.
            assertEquals("https://m.findpages.example/new" + (i + 1) + ".html",
                    shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
