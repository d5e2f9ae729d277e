/*
 * Checks what the certification page shows for each stored authStatus and authType, and which
 * screen each button leads to. open saves a UserInfo through UserManager before creating the
 * activity, so the page takes its state from local storage and no server is started. next taps a
 * button, lets the main looper run, checks that the page is finishing and returns the class of the
 * screen it started.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.rentenix.library.user.UserInfo;
import com.rentenix.library.user.UserManager;
import com.rentenix.turingdata.zmbeidiao.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the certification status page and its ways on to personal or company certification. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    /** Stores the user as the Me tab does after loading the account center, then opens the page. */
    private CertificationActivity open(int authStatus, int authType, String failureReason) {
        UserInfo user = new UserInfo();
        user.setAuthStatus(authStatus);
        user.setAuthType(authType);
        user.setName("张三");
        user.setIdNo("11010519491231002X");
        user.setFailureReason(failureReason);
        UserManager.getInstance(RuntimeEnvironment.getApplication()).saveUserInfo(user);
        return Robolectric.setupActivity(CertificationActivity.class);
    }

    private String next(CertificationActivity page, int button) {
        page.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the tap's debounce ends
        assertTrue(page.isFinishing());
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void uncertifiedUserChoosesPersonalOrCompanyCertification() {
        // Status 0 with type 0 is the uncertified case: no credit block and both certification
        // buttons visible.
        CertificationActivity page = open(0, 0, "");
        assertEquals(View.GONE, page.findViewById(R.id.linear_cerdit).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.compangauth).getVisibility());
        assertEquals(PersonalAuthActivity.class.getName(), next(page, R.id.personauth));
        // A fresh page is opened for the second button because the first one has finished.
        assertEquals(CompanyAuthActivity.class.getName(), next(open(0, 0, ""), R.id.compangauth));
    }

    @Test
    public void certifiedPersonSeesNameAndIdAndMayUpgrade() {
        // Status 2 with type 1 is a certified person: both certification buttons are hidden, the
        // ID number is shown, and upgrade leads to company certification.
        CertificationActivity page = open(2, 1, "");
        assertEquals(View.GONE, page.findViewById(R.id.personauth).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.compangauth).getVisibility());
        assertEquals("身份证号：11010519491231002X", ((TextView) page.findViewById(R.id.tv_realname_addid)).getText().toString());
        assertEquals(CompanyAuthActivity.class.getName(), next(page, R.id.tv_upgrade));
    }

    @Test
    public void refusedCertificationShowsTheReason() {
        // Status 3 builds the message from the failure reason; with an empty reason only the short
        // failure text is shown.
        assertEquals("实名认证审核失败，失败原因：身份证号校验不通过",
                ((TextView) open(3, 1, "身份证号校验不通过").findViewById(R.id.tv_realname_info)).getText().toString());
        assertEquals("审核失败", ((TextView) open(3, 1, "").findViewById(R.id.tv_realname_info)).getText().toString());
    }
}
