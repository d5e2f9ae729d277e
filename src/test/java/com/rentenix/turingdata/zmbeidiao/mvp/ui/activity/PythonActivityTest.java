/*
 * Exercises the report-collection screen reached from OrderActivity. open() starts the server with
 * a balance, signs in, stores a mode preference and places an order through
 * OrderActivityTest.orderPage. It then builds PythonActivity from the intent the order screen
 * started. The virtual clock drives the screen's periodic status polls, so tap() and
 * pollUntilShown() both advance it and drain the main looper while the server answers on its own
 * threads. One test collects the sources, signs the report through its link and generates in two
 * rounds, reading the report status from template/list_report; the other checks the carrier login
 * messages.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J15: collect the order's data sources (QR code, carrier login with SMS code), tick the agreement, generate. */
@RunWith(RobolectricTestRunner.class)
public class PythonActivityTest {
    /**
     * Phone of the order's candidate; the carrier login types it, and the server's last SMS code
     * for it is read back.
     */
    private static final String CANDIDATE = "13812345678";
    private TestScheduler clock;
    private PythonActivity python;
    private String token;

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /** Ordered 高级版 (Taobao, JD, carrier, carrier report) online in the server's default mode, as OrderActivity goes on. */
    private void open() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        token = Jobs.signedIn("13912345678");
        // Written before any screen is created, so the order and collection screens find this mode
        // value when they start.
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "CREDITBIZMODE", "1");
        clock = Jobs.clock();
        OrderActivity order = OrderActivityTest.orderPage(token, 2); // the candidate's phone is CANDIDATE
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        order.findViewById(R.id.bt_selection).performClick();
        assertTrue(Jobs.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        // Builds the collection screen from the exact intent the order screen started, keeping all
        // of its extras.
        python = Robolectric.buildActivity(PythonActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
    }

    /**
     * Fetches the first page of the server's report list and returns its first entry, from which
     * the test reads the report id and status.
     */
    private JsonObject report() throws Exception {
        String json = Jobs.post("template/list_report", "token", token, "pageNo", "1");
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private void tap(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS); // also one tick of the 3-s status polls
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the last one is handled
        python.findViewById(id).performClick();
    }

    /** Runs the 3-s status polls until the view shows. */
    private boolean pollUntilShown(int id) throws Exception {
        // Up to 20 rounds of 100 ms real sleep plus a 3 s virtual tick, so roughly 2 s of real
        // time and 60 s of virtual time before it returns false.
        for (int i = 0; i < 20; i++) {
            // The real sleep gives the server thread time to answer; idling then runs whatever
            // callback it posted to the main thread.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (python.findViewById(id).getVisibility() == View.VISIBLE) {
                return true;
            }
            // The clock moves only after a failed check, so each round lets at most one more poll
            // fire.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
        }
        return false;
    }

    /** Logs in to the carrier (or its report) with the phone and service password, then types the SMS code. */
    private void carrier(int phone, int password, int login, int codeRow, int code, int send, int done) throws Exception {
        ((EditText) python.findViewById(phone)).setText(CANDIDATE);
        ((EditText) python.findViewById(password)).setText("123456");
        tap(login);
        assertTrue(pollUntilShown(codeRow)); // the carrier sent an SMS code
        ((EditText) python.findViewById(code)).setText(Jobs.server.lastSmsCode(CANDIDATE));
        tap(send);
        assertTrue(pollUntilShown(done));
    }

    @Test
    public void sourcesAreCollectedThenTheReportIsGenerated() throws Exception {
        open();
        // All four source rows of the ordered template are shown before any collection starts.
        for (int id : new int[] {R.id.rl_taobao, R.id.rl_jd, R.id.rl_yunyinshang, R.id.rl_yys_report}) {
            assertEquals(View.VISIBLE, python.findViewById(id).getVisibility());
        }
        // the candidate signs through the SMS link; the report waits for its sources
        String link = "http://127.0.0.1:8091/report/" + report().get("id").getAsString();
        // A plain GET with a fresh HTTP client; the body is ignored and the response is closed so
        // the connection is released.
        new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
        tap(R.id.get_taobao_qr);
        assertTrue(pollUntilShown(R.id.ll_qr_code_taobao)); // the QR code to scan
        python.findViewById(R.id.qr_code_taobao).performClick();
        // Clicking the QR image starts an activity whose intent carries the image bytes under that
        // source's extra key.
        assertNotNull(shadowOf(python).getNextStartedActivity().getByteArrayExtra("taobao"));
        assertTrue(pollUntilShown(R.id.taobao_success)); // the user has scanned it
        carrier(R.id.phone, R.id.varify_code, R.id.btn_commit, R.id.linearLayout_code, R.id.code, R.id.commit, R.id.yunyingshang_success);

        tap(R.id.generate_report);
        // The first generate is refused with the agreement message because the checkbox is still
        // unticked.
        assertEquals(python.getString(R.string.python_agreement), ShadowToast.getTextOfLatestToast());
        python.findViewById(R.id.checkbox).performClick();
        tap(R.id.generate_report); // JD and the carrier report are still open: the user goes on collecting
        // Confirming the dialog leaves the report on the server with status 1.
        ShadowDialog.getLatestDialog().findViewById(turing.goldrats.com.goldrats_library.R.id.bt_sure).performClick();
        assertEquals("1", report().get("status").getAsString());

        tap(R.id.get_jingdong_qr);
        assertTrue(pollUntilShown(R.id.jindong_success));
        carrier(R.id.phone_report, R.id.varify_code_report, R.id.btn_commit_report, R.id.linearLayout_code_report,
                R.id.code_report, R.id.commit_report, R.id.yunyingshang_report_success);
        tap(R.id.generate_report);
        // Once every source is collected, generate opens AuthorizedActivity instead of the dialog.
        assertEquals(AuthorizedActivity.class.getName(), shadowOf(python).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", report().get("status").getAsString()); // authorised and collected: finished
    }

    @Test
    public void carrierChecksShowTheirMessages() throws Exception {
        open();
        // Each case is phone, password and expected toast: an empty phone, a seven-digit phone,
        // then a valid phone with an empty service password.
        String[][] cases = {{"", "123456", python.getString(R.string.phone)},
            {"1381234", "123456", python.getString(R.string.success_phone)}, {CANDIDATE, "", "请输入您的服务密码"}};
        for (String[] c : cases) {
            ((EditText) python.findViewById(R.id.phone)).setText(c[0]);
            ((EditText) python.findViewById(R.id.varify_code)).setText(c[1]);
            tap(R.id.btn_commit);
            // The toast is read straight after the click with no waiting, so each message must be
            // shown during the click itself.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
