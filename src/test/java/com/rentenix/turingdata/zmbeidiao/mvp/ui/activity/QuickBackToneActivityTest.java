/*
 * Checks the quick-query screen, which builds an input form from the chosen template. open()
 * starts the server if a test has not already done so, sets the balance and signs in. It then
 * builds QuickBackToneActivity at a carousel position and waits for the form to get its rows.
 * fill() types values into the rows in order and clicks the select button, after which the tests
 * read the latest toast, the next started activity or the latest dialog. The cases cover a valid
 * form reaching OrderActivity, field checks in form order, the recharge path on a low balance and
 * switching templates through the carousel.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.customview.DynamicEditTextView;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import net.sourceforge.gallarel.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J12: pick a template, fill its form, balance check, then Order (or the recharge dialog). */
@RunWith(RobolectricTestRunner.class)
public class QuickBackToneActivityTest {
    private TestScheduler clock;
    private QuickBackToneActivity quick;

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * position picks the template by its index in the carousel; rows is the number of input rows
     * that template must produce, and the wait ends once the form holds exactly that many.
     */
    private LinearLayout open(String balance, int position, int rows) throws Exception {
        // Skipping the start when a server exists lets a test start it earlier, edit the catalogue
        // and still come through open().
        if (Jobs.server == null) {
            Jobs.start();
        }
        Jobs.openingBalance(balance);
        Jobs.signedIn("13912345678");
        clock = Jobs.clock();
        quick = Robolectric.buildActivity(QuickBackToneActivity.class, new Intent().putExtra("position", position)).setup().get();
        LinearLayout form = quick.findViewById(R.id.quick_input);
        assertTrue(Jobs.waitFor(() -> form.getChildCount() == rows));
        return form;
    }

    /**
     * Fills rows from the first one on, only as many as values are given; any further rows keep
     * their earlier text.
     */
    private void fill(LinearLayout form, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((DynamicEditTextView) form.getChildAt(i)).getInput().setText(values[i]);
        }
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        quick.findViewById(R.id.bt_selection).performClick();
    }

    @Test
    public void filledFormWithEnoughMoneyOpensOrder() throws Exception {
        LinearLayout form = open("3000.00", 1, 4); // 标准版, the list's second template: name, ID, phone, post
        assertEquals("应聘职位", ((DynamicEditTextView) form.getChildAt(3)).getInput().getHint().toString());
        // An empty phone in the third row stops the click with the phone message, and nothing is
        // started.
        fill(form, "张三", "110101199003074514", "", "销售经理");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quick).getNextStartedActivity());
        fill(form, "张三", "110101199003074514", "13812345678", "销售经理");
        Intent next = shadowOf(quick).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The chosen template reaches OrderActivity as a serializable extra with the typed values
        // stored in its inputs; index 2 is the phone row.
        TemplateInfo.TplListBean tpl = (TemplateInfo.TplListBean) next.getSerializableExtra("TPLISTBEAN");
        assertEquals("标准版", tpl.getTplName());
        assertEquals("13812345678", tpl.getInputs().get(2).getIoValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void inputWithoutItsOwnCheckLeavesTheNextOnesChecked() throws Exception {
        // Started before open() so the catalogue can be edited first; open() then skips its own
        // start.
        Jobs.start();
        // 标准版 asking for the post (format "0", no check of its own) before name, ID and phone
        ((Map<String, Object>) ((List<Object>) Jobs.server.catalogue.get("templates")).get(1))
                .put("inputs", Arrays.asList("position", "name", "idNo", "mobile"));
        // With the post first, the one-character name in the second row must still be caught, so a
        // row without a check of its own does not end the checks after it.
        LinearLayout form = open("3000.00", 1, 4);
        fill(form, "销售经理", "张", "110101199003074514", "13812345678");
        assertEquals("姓名格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quick).getNextStartedActivity());
    }

    @Test
    public void tooLittleMoneyOffersRecharge() throws Exception {
        // Balance 0.00 with the first template's three rows; the values are valid, so the dialog
        // that follows comes from the balance.
        LinearLayout form = open("0.00", 0, 3);
        fill(form, "张三", "110101199003074514", "13812345678");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(quick.getString(R.string.to_recharge),
                ((TextView) dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.tv_class_capacity)).getText().toString());
        // Confirming the recharge dialog starts WXEntryActivity.
        dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.bt_sure).performClick();
        assertEquals(WXEntryActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carouselSwitchesTheFormAndItsFormatChecks() throws Exception {
        LinearLayout form = open("3000.00", 0, 3);
        // The name check applies to the first template before the switch.
        fill(form, "张", "110101199003074514", "13812345678");
        assertEquals("姓名格式不正确", ShadowToast.getTextOfLatestToast());
        RecyclerView carousel = quick.findViewById(R.id.recyclerView);
        carousel.smoothScrollToPosition(3);  // 车辆核查: name, VIN, plate, bank card
        // The smooth scroll runs on the main looper, so idling 3 s of looper time lets it settle
        // and the form rebuild before the new hint is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("车架号", ((DynamicEditTextView) form.getChildAt(1)).getInput().getHint().toString());
        // Each case breaks one field in form order, keeps the fields before it valid and expects
        // that field's message; for example, the first case has an 8-character VIN.
        String[][] cases = {
            {"张三", "LSVAB123", "京A12345", "6222020200112233445", "车架号格式不正确"},
            {"张三", "LSVAB1234C5678901", "A12345", "6222020200112233445", "车牌号格式不正确"},
            {"张三", "LSVAB1234C5678901", "京A12345", "62220202", "银行卡号格式不正确"},
        };
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No case got past the checks, so nothing was started.
        assertNull(shadowOf(quick).getNextStartedActivity());
    }
}
