package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J15: collect the order's data sources (QR code, carrier login with SMS code), tick the agreement, generate. */
@RunWith(RobolectricTestRunner.class)
public class PythonActivityTest {
    private static final String CANDIDATE = "13812345678";
    private TestScheduler clock;
    private PythonActivity python;

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /** Ordered 高级版 (Taobao, JD, carrier, carrier report), arriving as OrderActivity sends it. */
    private void open() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        String token = Jobs.signedIn("13912345678");
        clock = Jobs.clock();
        String json = Jobs.post("template/list_info", "token", token);
        TemplateInfo.TplListBean tpl = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"),
                TemplateInfo.class).getTplList().get(2);
        String placed = Jobs.post("template/quick_query_report", "token", token, "tplId", tpl.getTplId(),
                "name", "张三", "idNo", "110101199003074514", "mobile", CANDIDATE, "position", "销售经理");
        python = Robolectric.buildActivity(PythonActivity.class, new Intent()
                .putExtra("INPUT", (Serializable) tpl.getInputs()).putExtra("ITEM", (Serializable) tpl.getItems())
                .putExtra("AUTHORIZED", placed.replaceAll(".*\"reportId\":\"([^\"]*)\".*", "$1"))).setup().get();
    }

    private void tap(int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS); // also one tick of the 3-s status polls
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the last one is handled
        python.findViewById(id).performClick();
    }

    /** Runs the 3-s status polls until the view shows. */
    private boolean pollUntilShown(int id) throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (python.findViewById(id).getVisibility() == View.VISIBLE) {
                return true;
            }
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
        }
        return false;
    }

    @Test
    public void sourcesAreCollectedThenTheReportIsGenerated() throws Exception {
        open();
        for (int id : new int[] {R.id.rl_taobao, R.id.rl_jd, R.id.rl_yunyinshang, R.id.rl_yys_report}) {
            assertEquals(View.VISIBLE, python.findViewById(id).getVisibility());
        }
        tap(R.id.get_taobao_qr);
        assertTrue(pollUntilShown(R.id.ll_qr_code_taobao)); // the QR code to scan
        python.findViewById(R.id.qr_code_taobao).performClick();
        assertNotNull(shadowOf(python).getNextStartedActivity().getByteArrayExtra("taobao"));
        assertTrue(pollUntilShown(R.id.taobao_success)); // the user has scanned it

        ((EditText) python.findViewById(R.id.phone)).setText(CANDIDATE);
        ((EditText) python.findViewById(R.id.varify_code)).setText("123456");
        tap(R.id.btn_commit);
        assertTrue(pollUntilShown(R.id.linearLayout_code)); // the carrier sent an SMS code
        ((EditText) python.findViewById(R.id.code)).setText(Jobs.server.lastSmsCode(CANDIDATE));
        tap(R.id.commit);
        assertTrue(pollUntilShown(R.id.yunyingshang_success));

        tap(R.id.generate_report);
        assertEquals(python.getString(R.string.python_agreement), ShadowToast.getTextOfLatestToast());
        python.findViewById(R.id.checkbox).performClick();
        tap(R.id.generate_report); // JD and the carrier report are still open: merge anyway
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.bt_cancel).performClick();
        assertEquals(AuthorizedActivity.class.getName(), shadowOf(python).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carrierChecksShowTheirMessages() throws Exception {
        open();
        String[][] cases = {{"", "123456", python.getString(R.string.phone)},
            {"1381234", "123456", python.getString(R.string.success_phone)}, {CANDIDATE, "", "请输入您的服务密码"}};
        for (String[] c : cases) {
            ((EditText) python.findViewById(R.id.phone)).setText(c[0]);
            ((EditText) python.findViewById(R.id.varify_code)).setText(c[1]);
            tap(R.id.btn_commit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
