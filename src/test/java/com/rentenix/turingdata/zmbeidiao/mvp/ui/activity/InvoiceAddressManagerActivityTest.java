/*
 * Drives the invoice address manager screen under Robolectric against a Jobs server that is
 * started before and stopped after every test, signed in with a fixed phone number. Addresses
 * reach the server in two ways: posted directly through addAddress, or entered through the form
 * and region picker activities. The test builds those activities itself from the intents the
 * previous screen started, then feeds their results back with receiveResult. The row helper polls
 * a RecyclerView until a row with the wanted text shows, so assertions wait for the asynchronous
 * list load rather than the first layout.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J30: delivery addresses: add one with the region picker, pick one for ConfirmAddress, delete. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAddressManagerActivityTest {
    /**
     * Scheduler handed out by Jobs.clock; as a TestScheduler it moves only when a test advances
     * it.
     */
    private TestScheduler clock;
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        // Token of the signed-in account, sent with every direct post in this class.
        token = Jobs.signedIn("13912340030");
        clock = Jobs.clock();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Posts an address straight to the server without the UI; every address gets the same phone,
     * street and zip code, so only the name tells rows apart. isDefault is the string "1" or "0".
     */
    private void addAddress(String name, String isDefault) throws Exception {
        Jobs.post("invoice/invoice_address_add", "token", token, "reciName", name, "phoneNo", "13800000001",
                "reciAddr", "浙江省 杭州市 西湖区 文三路1号", "zipCode", "310000", "isDefault", isDefault);
    }

    /**
     * Builds the manager through its full lifecycle, with the type wrapped in a Bundle under the
     * "bundle" extra. The tests use type 0 to manage addresses and type 1 to pick one, where a tap
     * ends with a result.
     */
    private static InvoiceAddressManagerActivity open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return Robolectric.buildActivity(InvoiceAddressManagerActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /** The row of a list whose TextView shows the text, once it has arrived. */
    private static View row(Activity a, int listId, int textId, String text) throws Exception {
        // One-element array so the lambda can hand the row out; the last matching child wins, and
        // once set it stays set across polls.
        View[] found = new View[1];
        Jobs.waitFor(() -> {
            RecyclerView list = (RecyclerView) a.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) { // null: a state page has its place
                // Matches by contains, so "姑苏区" finds a row whose full address holds it; the cast
                // assumes every child has a TextView under textId.
                if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theFirstAddressIsAddedWithTheRegionPickerAndShown() throws Exception {
        InvoiceAddressManagerActivity manager = open(0);
        // Waits until the list is gone from the hierarchy, meaning the empty state page has taken
        // its place, before reading the state message.
        Jobs.waitFor(() -> manager.findViewById(R.id.rececle_invoiceaddress) == null);
        assertEquals("暂无地址信息", ((TextView) manager.findViewById(R.id.state_message)).getText().toString());
        shadowOf(manager).clickMenuItem(R.id.action_add);
        // Robolectric does not start the form by itself; the intent is kept as formIntent so the
        // result can later be matched to it.
        Intent formIntent = shadowOf(manager).getNextStartedActivity();
        NewModifiedActivity form = Robolectric.buildActivity(NewModifiedActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000002");
        form.findViewById(R.id.tv_region).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        LocationAddressActivity picker = Robolectric.buildActivity(LocationAddressActivity.class, pickIntent).setup().get();
        // Taps province, city and district in that order, and each row lookup waits for the picker
        // to load that level.
        for (String region : new String[]{"江苏省", "苏州市", "姑苏区"}) {
            row(picker, R.id.recycle_location, R.id.tv_loaction, region).performClick();
        }
        assertTrue(Jobs.waitFor(picker::isFinishing));
        // Hands the picker's own result code and data back to the form under the same intent the
        // form started it with.
        shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("江苏省 苏州市 姑苏区", ((TextView) form.findViewById(R.id.tv_region)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address)).setText("人民路2号");
        ((EditText) form.findViewById(R.id.et_zipcode)).setText("215000");
        // Moves the shared scheduler on by three seconds before the save tap.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        form.findViewById(R.id.tv_save).performClick();
        assertTrue(Jobs.waitFor(form::isFinishing));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // After RESULT_OK for the form intent is reported to the manager, the row lookup waits for
        // the new district to appear in the list.
        shadowOf(manager).receiveResult(formIntent, Activity.RESULT_OK, null);
        assertTrue(row(manager, R.id.rececle_invoiceaddress, R.id.tv_invoice_address, "姑苏区") != null);
    }

    @Test
    public void theSecondTapOnARowHandsItsAddressBack() throws Exception {
        // Two addresses, the first marked default, so the rows can be tapped in an order that
        // differs from the one the result must name.
        addAddress("李四", "1");
        addAddress("王五", "0");
        InvoiceAddressManagerActivity picker = open(1);
        View row = row(picker, R.id.rececle_invoiceaddress, R.id.tv_invoiceaddress_name, "王五");
        // In picking mode this first tap does not finish the screen; a different row is tapped
        // next, so the result can be checked against the first row.
        row.performClick();
        row(picker, R.id.rececle_invoiceaddress, R.id.tv_invoiceaddress_name, "李四").performClick();
        row.findViewById(R.id.relayout_address).performClick(); // the row tapped first, not 李四
        assertTrue(picker.isFinishing());
        // The address comes back as a Serializable InvoiceAddress under "entity", inside the
        // "bundle" extra.
        Bundle result = shadowOf(picker).getResultIntent().getBundleExtra("bundle");
        assertEquals("王五", ((InvoiceAddress) result.getSerializable("entity")).getReciName());
    }

    /**
     * Opens a row's dialog with a tap, then picks list position 1 of the latest AlertDialog.
     */
    private static void deleteRow(InvoiceAddressManagerActivity manager, String name) throws Exception {
        row(manager, R.id.rececle_invoiceaddress, R.id.tv_invoiceaddress_name, name).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 删除
    }

    @Test
    public void theDefaultAddressStaysAndOthersAreDeleted() throws Exception {
        addAddress("李四", "1");
        addAddress("王五", "0");
        InvoiceAddressManagerActivity manager = open(0);
        deleteRow(manager, "李四");
        // The refusal toast is read right away, without waitFor.
        assertEquals("默认地址不能删除哦！", ShadowToast.getTextOfLatestToast());
        deleteRow(manager, "王五");
        // The success toast is polled because it only appears after the server answers.
        assertTrue(Jobs.waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        // Checks the server's list, not the screen, to confirm that only the non-default address
        // is left.
        String left = Jobs.post("invoice/invoice_address_list", "token", token);
        assertTrue(left.contains("李四") && !left.contains("王五"));
    }
}
