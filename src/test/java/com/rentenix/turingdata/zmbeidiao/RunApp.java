/*
 * Drives the app from the command line. launch() starts the server and a test clock, opens the
 * launcher activity, then applies each entry of the tap property to the current screen. After each
 * step, follow() idles the main looper, starts any activity the current one asked for, and steps
 * back past screens that are finishing. show() prints the visible view tree through dump() and
 * writes a PNG of the window.
 */
package com.rentenix.turingdata.zmbeidiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import rx.schedulers.TestScheduler;

/**
 * Starts the app as its users do: the backend replacement (stubs/server) on this machine, then the
 * launcher activity (SplashActivity) under Robolectric, with the clock moved past the splash delay.
 * Prints the screen then showing (view tree with texts) and saves a screenshot. -Dtap=id1,id2 taps
 * views by id name, one after the other, following the screens they open; id=text types into a
 * view instead, and id=@sms types the last SMS code sent to the phone number typed last. Not a
 * *Test class, so plain `mvn test` skips it:
 * `mvn -q test -Dtest=RunApp [-Dtap=btn_start] [-Dscreenshot=path.png]`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /**
     * Screens left behind when follow() opened a new one, most recent first. It is static, so it
     * is not cleared between runs in one JVM.
     */
    private static final Deque<Activity> opened = new ArrayDeque<>();

    @Test
    public void launch() throws Exception {
        BackendServer server = Jobs.start();
        try {
            // Installed before the first activity starts, so timed work of the splash screen runs
            // on this clock and moves only when advanced.
            TestScheduler clock = Jobs.clock();
            Context context = RuntimeEnvironment.getApplication();
            Jobs.grantAll();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = start(intent);
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            activity = follow(activity);
            String phone = "";
            // An absent or empty property splits into one empty entry, which the check below
            // skips.
            for (String tap : System.getProperty("tap", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                // A limit of 2 keeps any further '=' in the text, so a=b=c types "b=c" into a.
                String[] idText = tap.split("=", 2);
                View target = activity.findViewById(activity.getResources()
                        .getIdentifier(idText[0], "id", context.getPackageName()));
                // Moves past any click throttle left running by the previous step.
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
                if (idText.length == 2) {
                    // @sms uses the phone number typed in an earlier step. For example,
                    // a=13912345678,b,c=@sms types into c the last code sent to 13912345678.
                    String text = idText[1].equals("@sms") ? server.lastSmsCode(phone) : idText[1];
                    // Only a typed text of 11 digits starting with 1 replaces the remembered
                    // phone; other texts leave it unchanged.
                    phone = idText[1].matches("1\\d{10}") ? idText[1] : phone;
                    System.out.println("Type #" + idText[0] + " \"" + text + "\"");
                    ((TextView) target).setText(text);
                } else {
                    System.out.println("Tap #" + tap);
                    target.performClick();
                }
                // Every step, typed or tapped, is followed, because it may open or close a screen.
                activity = follow(activity);
            }
            show(activity);
        } finally {
            // Runs even when a step throws, so the server, the pool and the scheduler hooks are
            // always released.
            Jobs.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Lets queued work and network answers run, then moves on to the screen the activity opened,
     * or back to the last one still open when it closed.
     */
    private static Activity follow(Activity activity) throws Exception {
        // Twenty rounds of idle plus 50 ms give network answers about a second to reach the main
        // looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Intents without a component, such as an ACTION_GET_CONTENT picker, are not followed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            opened.push(activity);
            // Recursive, because the new screen may open another at once.
            return follow(start(next));
        }
        // Pops past every finishing screen, back to the latest one still open. If the stack runs
        // empty, the finishing activity itself is returned.
        while (activity.isFinishing() && !opened.isEmpty()) {
            activity = opened.pop();
        }
        return activity;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Showing " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        // Native graphics mode makes the decor view draw real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Defaults to target/screenshot.png, resolved against the working directory.
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out + " (" + out.length() + " bytes)");
    }

    private static void dump(View v, String indent) {
        String id = "";
        try {
            // Views without an id report View.NO_ID (-1), so ids of 0 or less print no name.
            id = v.getId() <= 0 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException generatedId) {
            // ids made in code have no name
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
