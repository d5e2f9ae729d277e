/*
 * Tests company certification on the three tabs of one activity. Each test fills a tab's form
 * through submit, which sets texts by view id, taps that tab's button and returns the started
 * intent, or null if nothing started. assertCertifiedAs expects SuccessActivity, a finishing page
 * and a profile/init answer with authType 2, authStatus 2 and the organisation name. The business
 * licence and social credit tabs need a photo picked through Jobs first; the non-profit tab
 * submits without one.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import rx.schedulers.TestScheduler;

/** J21-J23: company certification on its three tabs (business licence, social credit code, non-profit). */
@RunWith(RobolectricTestRunner.class)
public class CompanyAuthActivityTest {
    private TestScheduler clock;
    private CompanyAuthActivity page;
    private String token;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912345602");
        clock = Jobs.clock();
        Jobs.grantAll();
        page = Robolectric.setupActivity(CompanyAuthActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Taps the tab and checks that the pager followed, so the form fields filled next belong to
     * the visible page.
     */
    private void tab(int position) {
        ((SmartTabLayout) page.findViewById(R.id.tabLayout)).getTabAt(position).performClick();
        assertEquals(position, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Fills the form (view id, text, ...), taps submit and returns the screen it opens, if any. */
    private Intent submit(int button, Object... form) throws Exception {
        // form alternates a view id and its text, so its length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
        for (int i = 0; i < form.length; i += 2) {
            ((TextView) page.findViewById((Integer) form[i])).setText((String) form[i + 1]);
        }
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        page.findViewById(button).performClick();
        // Waits for either outcome, a started screen or a toast, so a refused form also ends the
        // wait.
        Jobs.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    private void assertCertifiedAs(Intent next, String orgName) throws Exception {
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        String account = Jobs.post("profile/init", "token", token);
        // The raw answer is the assertion message, and the check needs authType and authStatus to
        // appear side by side in that order.
        assertTrue(account, account.contains("\"authType\":2,\"authStatus\":2") && account.contains("\"orgName\":\"" + orgName + "\""));
    }

    @Test
    public void businessLicenceTabUpgradesACertifiedPerson() throws Exception {
        // Certifies a person on the server first, so submitting the tab acts as an upgrade.
        Jobs.post("profile/save_auth_info", "token", token, "authType", "1", "realName", "张三", "idNo", "11010519491231002X");
        assertTrue(Jobs.post("profile/init", "token", token).contains("\"authType\":1,\"authStatus\":2"));
        Jobs.pickPhoto(page, R.id.image_socialcredit);
        assertCertifiedAs(submit(R.id.tv_bussiness_submit, R.id.edit_bussiness_company, "图灵数据", R.id.edit_bussiness_companycode,
                "MA2X1234-5", R.id.edit_bussiness_companyzhuce, "350100100012345", R.id.edit_bussiness_companylink, "李四",
                R.id.edit_bussiness_companyaddress, "福州市鼓楼区"), "图灵数据");
        // After the upgrade, a second personal certification is refused with the already-certified
        // message.
        assertTrue(Jobs.post("profile/save_auth_info", "token", token, "authType", "1", "realName", "张三",
                "idNo", "11010519491231002X").contains("您已完成认证"));
    }

    @Test
    public void socialCreditTabCertifiesTheCompany() throws Exception {
        tab(1);
        Jobs.pickPhoto(page, R.id.image_bussiness);
        assertCertifiedAs(submit(R.id.tv_social_submit, R.id.edit_social_company, "图灵数据", R.id.edit_social_code,
                "91350100M000100Y43", R.id.edit_social_name, "李四", R.id.edit_social_address, "福州市鼓楼区"), "图灵数据");
    }

    @Test
    public void nonprofitTabCertifiesTheOrganisation() throws Exception {
        tab(2);
        assertCertifiedAs(submit(R.id.tv_fei_submit, R.id.edit_fei_comname, "福州慈善总会", R.id.edit_fei_yingyecode, "50350100-1",
                R.id.edit_fei_zhuce, "53350100000012345", R.id.edit_fei_link, "王五", R.id.edit_fei_address, "福州市台江区"), "福州慈善总会");
    }

    @Test
    public void photoTabsRefuseAFormWithoutThePhoto() throws Exception {
        // No photo is picked in this test, so both photo tabs must show a toast and start nothing;
        // both are expected to give the same licence message.
        assertNull(submit(R.id.tv_bussiness_submit, R.id.edit_bussiness_company, "图灵数据", R.id.edit_bussiness_companycode, "MA2X1234-5",
                R.id.edit_bussiness_companyzhuce, "350100100012345", R.id.edit_bussiness_companylink, "李四",
                R.id.edit_bussiness_companyaddress, "福州市鼓楼区"));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // Clears the toast so that the wait in the second submit cannot end on the first tab's
        // message.
        ShadowToast.reset();
        tab(1);
        assertNull(submit(R.id.tv_social_submit, R.id.edit_social_company, "图灵数据", R.id.edit_social_code, "91350100M000100Y43",
                R.id.edit_social_name, "李四", R.id.edit_social_address, "福州市鼓楼区"));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
    }
}
