package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.SignUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** J3: password login against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "secret88";
    private final TestScheduler clock = new TestScheduler();
    private BackendServer server;
    private LoginActivity login;

    /** Posts a signed form straight to the server, as the app's requests are. */
    static String post(String path, Map<String, String> fields) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>(fields);
        sorted.put("sign", SignUtils.sign(sorted));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url("http://127.0.0.1:8091/" + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    static Map<String, String> fields(String... keyValues) {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(8091);
        post("passport/send_verify_code", fields("mobile", PHONE));
        post("passport/register", fields("mobile", PHONE, "loginPass", PASSWORD,
                "smsVeriCode", server.lastSmsCode(PHONE)));
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
    }

    private Intent logIn(String phone, String password) throws Exception {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 60 && next == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void registeredUserReachesMainWithTokenStored() throws Exception {
        Intent next = logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPrefUtils.getString(login, "token", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String answer = post("passport/login", fields("loginType", "N", "acctNo", PHONE, "loginPass", "wrong000"));
        assertNull(logIn(PHONE, "wrong000"));
        assertTrue(answer.contains("\"errorMsg\":\"" + ShadowToast.getTextOfLatestToast() + "\""));
    }

    @Test
    public void inputChecksShowTheirMessagesAndSendNothing() throws Exception {
        String[][] cases = {
            {"", PASSWORD, login.getString(R.string.phone)},
            {"1391234", PASSWORD, login.getString(R.string.success_phone)},
            {PHONE, "", login.getString(R.string.password)},
            {PHONE, "12345", login.getString(R.string.check_password)},
        };
        for (String[] c : cases) {
            ShadowToast.reset();
            assertNull(logIn(c[0], c[1]));
            Thread.sleep(500); // an answer from the server would show its own message now
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
