package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.customview.DyamicEditTextView;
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
    public void tearDown() {
        Jobs.stop();
    }

    @SuppressWarnings("unchecked")
    private LinearLayout open(String balance) throws Exception {
        Jobs.start();
        ((Map<String, Object>) Jobs.server.catalogue.get("settings")).put("openingBalance", balance);
        Jobs.signedIn("13912345678");
        clock = Jobs.clock();
        quick = Robolectric.buildActivity(QuickBackToneActivity.class, new Intent().putExtra("position", 0)).setup().get();
        LinearLayout form = quick.findViewById(R.id.quick_input);
        assertTrue(Jobs.waitFor(() -> form.getChildCount() == 3)); // 基础版: name, ID number, phone
        return form;
    }

    private void fill(LinearLayout form, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((DyamicEditTextView) form.getChildAt(i)).getInput().setText(values[i]);
        }
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        quick.findViewById(R.id.bt_selection).performClick();
    }

    @Test
    public void filledFormWithEnoughMoneyOpensOrder() throws Exception {
        LinearLayout form = open("3000.00");
        fill(form, "张三", "110101199003074514", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quick).getNextStartedActivity());
        fill(form, "张三", "110101199003074514", "13812345678");
        Intent next = shadowOf(quick).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        TemplateInfo.TplListBean tpl = (TemplateInfo.TplListBean) next.getSerializableExtra("TPLISTBEAN");
        assertEquals("基础版", tpl.getTplName());
        assertEquals("13812345678", tpl.getInputs().get(2).getIoValue());
    }

    @Test
    public void tooLittleMoneyOffersRecharge() throws Exception {
        LinearLayout form = open("0.00");
        fill(form, "张三", "110101199003074514", "13812345678");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(quick.getString(R.string.to_recharge),
                ((TextView) dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.tv_class_capacity)).getText().toString());
        dialog.findViewById(turing.goldrats.com.goldrats_library.R.id.bt_sure).performClick();
        assertEquals(WXEntryActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formatChecksShowTheirMessages() throws Exception {
        LinearLayout form = open("3000.00");
        String[][] cases = {
            {"张", "110101199003074514", "13812345678", "姓名格式不正确"},
            {"张三", "12345", "13812345678", "身份证号格式不正确"},
            {"张三", "110101199003074514", "1381234", "手机号码格式不正确"},
        };
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(quick).getNextStartedActivity());
    }
}
