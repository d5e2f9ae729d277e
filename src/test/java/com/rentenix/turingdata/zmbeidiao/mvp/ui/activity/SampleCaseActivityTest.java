/*
 * Tests the screen that shows a report in a WebView. setUp starts the server with a balance, signs
 * in and grants permissions. With no extras, the screen loads the sample report under the sample
 * title. Given a bundle with a report id, which the test places through
 * template/quick_query_report, it loads that report, and the share button starts a chooser whose
 * text is the loaded URL. shownUrl() waits for the web view's last loaded URL.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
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
import rx.schedulers.TestScheduler;

/** J18: the sample report, or a finished one, in a web view; its link can be shared. */
@RunWith(RobolectricTestRunner.class)
public class SampleCaseActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn("13912345678");
        Jobs.grantAll();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    private String shownUrl(SampleCaseActivity page) throws Exception {
        WebView web = page.findViewById(R.id.webview);
        // The wait's result is not asserted; if no URL loads in time, null is returned and the
        // caller's equality check fails instead.
        Jobs.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void showsTheSampleReport() throws Exception {
        SampleCaseActivity page = Robolectric.setupActivity(SampleCaseActivity.class);
        assertEquals(page.getString(R.string.sample_case_sample), ((TextView) page.findViewById(R.id.tool_title)).getText().toString());
        assertEquals("http://127.0.0.1:8091/report/sample", shownUrl(page));
    }

    @Test
    public void showsAFinishedReportAndSharesItsLink() throws Exception {
        TestScheduler clock = Jobs.clock();
        String placed = Jobs.post("template/quick_query_report", "token", token, "tplId", "1171205100000000001",
                "name", "张三", "idNo", "110101199003074514", "mobile", "13812345678");   // done at once
        // Pulls the reportId string out of the JSON reply with a regex; a reply without it would
        // leave the whole reply as the id.
        String reportId = placed.replaceAll(".*\"reportId\":\"([^\"]*)\".*", "$1");
        // The screen gets its arguments in one bundle extra named bundle, and the test sets order,
        // isNotAdd and reportId inside it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", true);
        bundle.putInt("isNotAdd", 0);
        bundle.putString("reportId", reportId);
        SampleCaseActivity page = Robolectric.buildActivity(SampleCaseActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        String url = shownUrl(page);
        assertEquals("http://127.0.0.1:8091/report/" + reportId, url);

        // Moves the clock before the share click, as before the clicks in the other tests.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_share).performClick();
        assertTrue(Jobs.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its EXTRA_TEXT must equal
        // the URL the web view loaded.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
