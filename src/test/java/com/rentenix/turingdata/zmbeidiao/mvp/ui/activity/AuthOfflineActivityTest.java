/*
 * Tests the offline authorisation-letter screen from both of its entry points: a new order built
 * from the first template that template/list_info returns, and a report already placed and named
 * by its reportId. setUp starts the server with a balance, signs in and grants permissions, and
 * each test builds the activity through open. pickAndSubmit picks a photo through Jobs and taps
 * submit, returning the next started intent. Both tests expect AuthorizedActivity and a report
 * whose authStuffStatus is "3" in the server's list.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J14: the offline authorisation letter: sample pictures, pick the photo, upload, then Authorized. */
@RunWith(RobolectricTestRunner.class)
public class AuthOfflineActivityTest {
    private TestScheduler clock;
    private String token;
    private AuthOfflineActivity offline;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn("13912345678");
        Jobs.grantAll();
        clock = Jobs.clock();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * The screen reads its arguments from a Bundle nested under the "bundle" extra, so both tests
     * build it this way.
     */
    private void open(Bundle bundle) {
        offline = Robolectric.buildActivity(AuthOfflineActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /** Picks a photo in the picker the screen opens, then submits; returns the screen opened next. */
    private Intent pickAndSubmit() throws Exception {
        Jobs.pickPhoto(offline, R.id.auth_img);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        offline.findViewById(R.id.tv_submit).performClick();
        // The wait's result is not asserted; if nothing starts, the null return makes the caller's
        // next.getComponent() throw.
        Jobs.waitFor(() -> shadowOf(offline).peekNextStartedActivity() != null);
        return shadowOf(offline).getNextStartedActivity();
    }

    @Test
    public void letterForANewOrderPlacesItAndOpensAuthorized() throws Exception {
        String json = Jobs.post("template/list_info", "token", token);
        // Only the "data" member of the answer is mapped onto TemplateInfo, and the first template
        // in its list is used.
        TemplateInfo.TplListBean tpl = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"),
                TemplateInfo.class).getTplList().get(0);
        String[] values = {"张三", "110101199003074514", "13812345678"};
        // Fills the template's first three inputs in order with a name, an ID number and a mobile
        // number, so the template must have at least three inputs.
        for (int k = 0; k < values.length; k++) {
            tpl.getInputs().get(k).setIoValue(values[k]);
        }
        Bundle bundle = new Bundle();
        // isNotAdd 1 with an AUTH template is the new-order path; the other test passes REPORT_ID
        // instead.
        bundle.putInt("isNotAdd", 1);
        bundle.putSerializable("AUTH", tpl);
        open(bundle);
        assertTrue(((TextView) offline.findViewById(R.id.title_name)).getText().toString().contains("张三"));

        offline.findViewById(R.id.img_sample).performClick();
        Intent sample = shadowOf(offline).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), sample.getComponent().getClassName());
        // The sample picture travels as a byte array under the "taobao" extra; only its presence
        // is checked.
        assertNotNull(sample.getByteArrayExtra("taobao"));

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Submitting before a photo is picked must only show a toast and start nothing.
        offline.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善身份证正面照", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());

        Intent next = pickAndSubmit();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        // AUTH 1 is the value for which AuthorizedActivity shows its letter-submitted text.
        assertEquals(1, next.getBundleExtra("bundle").getInt("AUTH"));
        assertTrue(Jobs.post("template/list_report", "token", token, "pageNo", "1").contains("\"authStuffStatus\":\"3\""));
    }

    @Test
    public void letterForAListedReportAuthorisesIt() throws Exception {
        String placed = Jobs.post("template/query_report", "token", token, "tplId", "1171205100000000001",
                "name", "张三", "idNo", "110101199003074514", "mobile", "13812345678");
        // Pulls reportId out of the raw JSON by replacing the whole answer with the first capture
        // group; if the key is missing, replaceAll leaves the answer unchanged.
        String reportId = placed.replaceAll(".*\"reportId\":\"([^\"]*)\".*", "$1");
        Bundle bundle = new Bundle();
        bundle.putString("REPORT_ID", reportId);
        // TPLISTBEAN carries the person's name here, as a String, not a template object.
        bundle.putString("TPLISTBEAN", "张三");
        open(bundle);
        Intent next = pickAndSubmit();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Jobs.post("template/list_report", "token", token, "pageNo", "1").contains("\"authStuffStatus\":\"3\""));
    }
}
