/*
 * A shared fixture for the Robolectric job tests. start() clears FileProvider's cache, starts the
 * local BackendServer and routes RxJava's io scheduler to a pool it can watch. stop() drains the
 * main looper and that pool before shutting both down. Between the two, helpers create users
 * through signed form posts, fake a photo pick, grant permissions, install a TestScheduler and
 * wait for asynchronous answers. All state is static, so every test must pair start() with stop().
 */
package com.rentenix.turingdata.zmbeidiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import backend.BackendServer;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.SignUtils;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** What the job tests share: the backend replacement, a user, the clock, waiting for answers. */
public final class Jobs {
    /**
     * Static so that helpers such as openingBalance reach the server started by start(). stop()
     * sets it back to null.
     */
    public static BackendServer server;
    /** Where the app's calls run (its RxJava io scheduler), so that stop() can wait for them. */
    private static ThreadPoolExecutor calls;

    private Jobs() {
    }

    /** Starts the backend replacement where the app's base URL points; stop it with stop(). */
    public static BackendServer start() throws Exception {
        // FileProvider keeps the folders of the first test's files for good; each test has others
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it is reached by reflection and read with
        // get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = BackendServer.start(8091);
        // A cached pool adds a thread per concurrent call, and its getActiveCount() tells stop()
        // whether any call is still running.
        calls = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        // From here until RxJavaHooks.reset(), every Schedulers.io() use in the app runs on this
        // pool.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(calls));
        return server;
    }

    public static void stop() throws InterruptedException {
        // calls still under way end, and their answers are handled, here and not in the next test
        // (this also runs what clicks left queued: ButterKnife re-enables clicks through the looper)
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            if (main.isIdle() && (calls == null || calls.getActiveCount() == 0)) {
                quiet++;
            } else {
                main.idle();
                quiet = 0;
            }
            Thread.sleep(50);
        }
        // Lets stop() run after a test that never called start(); a second stop() also skips the
        // shutdown.
        if (server != null) {
            server.stop();
            server = null;
            calls.shutdown();
        }
        // Removes both the io hook and any clock installed by clock(), so the next test gets
        // RxJava's own schedulers.
        RxJavaHooks.reset();
    }

    /** Posts a signed form straight to the server, as the app's requests are, and returns the body. */
    public static String post(String path, String... keyValues) throws Exception {
        // A TreeMap keeps the fields in key order. keyValues must come in key, value pairs.
        TreeMap<String, String> fields = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put(keyValues[i], keyValues[i + 1]);
        }
        // The signature covers only the caller's fields and is then added as one more field named
        // sign.
        fields.put("sign", SignUtils.sign(fields));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url("http://127.0.0.1:8091/" + path).post(form.build()).build();
        // execute() blocks the test thread, so the answer is complete when post() returns. The
        // body is returned whatever the HTTP status.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** What a new account starts with: the payment stand-in never credits, so a test sets it itself. */
    @SuppressWarnings("unchecked")
    public static void openingBalance(String amount) {
        ((Map<String, Object>) server.catalogue.get("settings")).put("openingBalance", amount);
    }

    /** The user taps the photo box and picks a small picture in the system picker. */
    public static void pickPhoto(Activity page, int box) throws Exception {
        File photo = new File(page.getCacheDir(), "photo" + box + ".png");
        // A few bytes are enough for a file the picker can hand back, one file per box id in the
        // page's cache directory.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the last one is handled
        page.findViewById(box).performClick();
        // getNextStartedActivity removes the intent it returns, so the picker must be the next
        // activity the click started.
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers the file's Uri to the page as the picker's successful result.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle(); // the tap's debounce ends
    }

    /** Registers a user through the server's API. */
    public static void signUp(String phone, String password) throws Exception {
        post("passport/send_verify_code", "mobile", phone);
        // Registration needs the code the server sent to this number, which lastSmsCode reads
        // back.
        post("passport/register", "mobile", phone, "loginPass", password, "smsVeriCode", server.lastSmsCode(phone));
    }

    /** Registers a user and logs in through the API, storing the token where the app reads it. */
    public static String signedIn(String phone) throws Exception {
        signUp(phone, "secret88");
        String answer = post("passport/login", "loginType", "N", "acctNo", phone, "loginPass", "secret88");
        // Cuts the token out of the JSON text with a regex. If no token field matches, replaceAll
        // returns the whole body unchanged.
        String token = answer.replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
        SharedPrefUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** The user allows every permission the app asks for. */
    public static void grantAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions the app's package requests, read through GET_PERMISSIONS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Replaces the computation scheduler (timers, throttles) by a clock the test moves. */
    public static TestScheduler clock() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets this one TestScheduler, so timed
        // work waits for advanceTimeBy. Call it before the code under test subscribes; stop()
        // undoes it.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        return clock;
    }

    /** Runs the main looper while answers arrive, until the condition holds (at most 5 s). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms give the 5 s limit. The looper is idled before each check because
        // answers from the io pool are posted to it. It returns false instead of failing and
        // leaves the assertion to the caller.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
