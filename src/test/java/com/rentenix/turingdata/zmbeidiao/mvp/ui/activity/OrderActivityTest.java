/*
 * Tests placing an order from OrderActivity. Each test calls open, which starts the Jobs server,
 * sets an opening balance, signs in, stores the authorisation mode in shared preferences and opens
 * the order page for one template. orderPage is static and package-visible so other tests can
 * reach the same page. It fetches the template list, fills the chosen template's inputs from four
 * fixed values, and passes the template and its position in the intent. submit taps the order
 * button and waits for either a started activity or a ConfirmDialog, returning the intent or null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import rx.schedulers.TestScheduler;

/** J13: confirm the order, choose the authorisation mode, submit, and go on (or show the failure). */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private TestScheduler clock;
    private String token;
    /**
     * The page opened by open; submit and the tests act on it.
     */
    private OrderActivity order;

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /** A signed-in user with the given balance and mode, on the order page of template i as QuickBackTone fills it. */
    private TemplateInfo.TplListBean open(String balance, String creditBizMode, int i) throws Exception {
        Jobs.start();
        Jobs.openingBalance(balance);
        token = Jobs.signedIn("13912345678");
        // The mode is written before the page is built; the tests use "1" and "0".
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "CREDITBIZMODE", creditBizMode);
        clock = Jobs.clock();
        order = orderPage(token, i);
        // Returns the template the page was opened with, read back from its intent extra.
        return (TemplateInfo.TplListBean) order.getIntent().getSerializableExtra("TPLISTBEAN");
    }

    /** The order page of template i, its candidate filled in as QuickBackTone fills it. */
    static OrderActivity orderPage(String token, int i) throws Exception {
        // Parses the data member of the raw JSON answer into TemplateInfo and takes the template
        // at index i.
        String json = Jobs.post("template/list_info", "token", token);
        TemplateInfo.TplListBean tpl = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"),
                TemplateInfo.class).getTplList().get(i);
        String[] values = {"张三", "110101199003074514", "13812345678", "销售经理"};
        // Inputs are filled in order from values, so the chosen template must have at most four
        // inputs.
        for (int k = 0; k < tpl.getInputs().size(); k++) {
            tpl.getInputs().get(k).setIoValue(values[k]);
        }
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("position", i).putExtra("TPLISTBEAN", tpl)).setup().get();
    }

    private Intent submit() throws Exception {
        // Advances the scheduler three seconds before the tap, as the other screen tests do.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        order.findViewById(R.id.bt_selection).performClick();
        // A started activity means the order went through; a ConfirmDialog means it was refused,
        // and then null is returned.
        Jobs.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        return shadowOf(order).getNextStartedActivity();
    }

    @Test
    public void onlineOrderIsPlacedAndOpensAuthorized() throws Exception {
        open("3000.00", "1", 0);
        // Template 0 shows a price of 98.00 on the page.
        assertEquals("￥ 98.00", ((TextView) order.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(AuthorizedActivity.class.getName(), submit().getComponent().getClassName());
        assertTrue(order.isFinishing());
        assertTrue(Jobs.post("template/list_report", "token", token, "pageNo", "1").contains("\"name\":\"张三\""));
        // The balance drops from 3000.00 to 2902.00, so 98.00 was taken for the order.
        assertTrue(Jobs.post("profile/init", "token", token).contains("\"acctBal\":\"2902.00\""));
    }

    @Test
    public void offlineModeLeadsToAuthOffline() throws Exception {
        TemplateInfo.TplListBean tpl = open("3000.00", "1", 0);
        // Opens the mode picker; its result is fed back by hand, using the picker's result code
        // and no data.
        order.findViewById(R.id.select_auth).performClick();
        Intent pick = shadowOf(order).getNextStartedActivity();
        AuthSelectActivity select = Robolectric.buildActivity(AuthSelectActivity.class, pick).setup().get();
        select.findViewById(R.id.ar_offline).performClick();
        shadowOf(order).receiveResult(pick, shadowOf(select).getResultCode(), null);
        // After the offline pick, the order button shows the confirm-next label.
        assertEquals(order.getString(R.string.confirm_next), ((TextView) order.findViewById(R.id.bt_selection)).getText().toString());
        Intent next = submit();
        assertEquals(AuthOfflineActivity.class.getName(), next.getComponent().getClassName());
        // The offline page receives the same template, under "AUTH" inside the "bundle" extra.
        assertEquals(tpl.getTplId(), ((TemplateInfo.TplListBean) next.getBundleExtra("bundle").getSerializable("AUTH")).getTplId());
    }

    @Test
    public void dataSourceTemplateGoesOnToPythonWithTheReportId() throws Exception {
        open("3000.00", "0", 2); // 高级版 names Taobao, JD and the carrier
        Intent next = submit();
        assertEquals(PythonActivity.class.getName(), next.getComponent().getClassName());
        // The report id arrives in the AUTHORIZED extra and must be one the server lists for this
        // user.
        String reportId = next.getStringExtra("AUTHORIZED");
        assertTrue(Jobs.post("template/list_report", "token", token, "pageNo", "1").contains("\"id\":\"" + reportId + "\""));
    }

    @Test
    public void refusedOrderShowsTheServersMessage() throws Exception {
        // With a zero balance, submit returns null and the refusal is shown in a dialog.
        open("0.00", "1", 0);
        assertEquals(null, submit());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text view id comes from the library module's R, not the app's.
        assertEquals("账户余额不足，请先充值",
                ((TextView) dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.tv_class_capacity)).getText().toString());
    }
}
