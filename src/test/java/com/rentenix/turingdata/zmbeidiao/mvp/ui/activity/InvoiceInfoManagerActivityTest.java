/*
 * Exercises the invoice info screen in type 2, against a Jobs server started fresh for each test.
 * openFromConfirmAddress builds the screen and waits until either the empty text or the info block
 * is visible. The tests then drive the add or change activity built from the intent the screen
 * started. Every tap goes through click, which first advances the shared TestScheduler by three
 * seconds. Outcomes are checked on screen through the right-hand text of menu item widgets, and on
 * the server through direct posts with the test's token.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J29: the invoice info screen as ConfirmAddress opens it (type 2), adding and changing the info. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceInfoManagerActivityTest {
    private TestScheduler clock;
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912340029");
        clock = Jobs.clock();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Reads the value shown inside a menu item widget: id picks the widget, and
     * widget_menu_item_right is its value view.
     */
    private static String right(Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(R.id.widget_menu_item_right)).getText().toString();
    }

    /**
     * Advances the scheduler before each tap, so taps made one after another are three simulated
     * seconds apart.
     */
    private void click(Activity a, int id) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    private InvoiceInfoManagerActivity openFromConfirmAddress() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        InvoiceInfoManagerActivity manager = Robolectric.buildActivity(InvoiceInfoManagerActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // Either view turning visible means the info request has answered, whether or not any info
        // exists.
        Jobs.waitFor(() -> manager.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE
                || manager.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        return manager;
    }

    @Test
    public void specialInfoIsAddedShownAndHandedBack() throws Exception {
        InvoiceInfoManagerActivity manager = openFromConfirmAddress();
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tv_empty).getVisibility());
        click(manager, R.id.tv_change);
        Intent addIntent = shadowOf(manager).getNextStartedActivity();
        AddChangeInvoiceActivity add = Robolectric.buildActivity(AddChangeInvoiceActivity.class, addIntent).setup().get();
        // Picks the special type before filling the fields; the six ids and six values below are
        // paired by index.
        add.findViewById(R.id.rb_special).performClick();
        int[] ids = {R.id.et_company, R.id.et_company_address, R.id.et_company_phone, R.id.et_bank, R.id.et_bank_account, R.id.et_tax_no};
        String[] values = {"图灵数据有限公司", "杭州市西湖区文三路1号", "0571-88888888", "工商银行西湖支行", "6222020000000000", "91110000100000000X"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
        click(add, R.id.tv_submit);
        assertTrue(Jobs.waitFor(add::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // After RESULT_OK for the add intent is fed back, the type text is polled until the new
        // info is shown.
        shadowOf(manager).receiveResult(addIntent, Activity.RESULT_OK, null);
        assertTrue(Jobs.waitFor(() -> right(manager, R.id.mi_type).equals("增值税专用发票")));
        assertEquals("6222020000000000", right(manager, R.id.mi_bank_account));
        click(manager, R.id.tv_confirm);
        // Confirming sets a result whose title is the company name and whose entity has release
        // type "1", the special type chosen above.
        Intent result = shadowOf(manager).getResultIntent();
        assertEquals("图灵数据有限公司", result.getStringExtra("title"));
        assertEquals("1", ((InvoiceInfo) result.getSerializableExtra("entity")).getInvReleaseType());
    }

    @Test
    public void ordinaryInfoIsChangedAfterTheHeaderCheck() throws Exception {
        // Seeds ordinary info with release type "2" on the server, so the change form opens
        // already filled with the old header.
        Jobs.post("invoice/invoice_info_add", "token", token, "invReleaseType", "2", "invHeader", "旧抬头", "payTaxNo", "91110000100000000X");
        InvoiceInfoManagerActivity manager = openFromConfirmAddress();
        click(manager, R.id.tv_change);
        AddChangeInvoiceActivity change = Robolectric.buildActivity(AddChangeInvoiceActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        assertEquals("旧抬头", ((EditText) change.findViewById(R.id.et_header)).getText().toString());
        ((EditText) change.findViewById(R.id.et_header)).setText("");
        // With an empty header, the toast is asserted without waiting and the form stays open for
        // the next try.
        click(change, R.id.tv_submit);
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_header)).setText("新抬头");
        click(change, R.id.tv_submit);
        assertTrue(Jobs.waitFor(change::isFinishing));
        // Reads the stored header back from the raw JSON text of the server's view answer.
        assertTrue(Jobs.post("invoice/invoice_info_view", "token", token).contains("\"invHeader\":\"新抬头\""));
    }

    @Test
    public void leavingWithoutInfoTellsTheCallerThereIsNone() throws Exception {
        InvoiceInfoManagerActivity manager = openFromConfirmAddress();
        // Backing out with no info still sets a result, and its title tells the caller there is no
        // invoice.
        manager.onBackPressed();
        assertEquals("无发票", shadowOf(manager).getResultIntent().getStringExtra("title"));
        assertTrue(manager.isFinishing());
    }
}
