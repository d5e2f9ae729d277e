/*
 * Checks the message type list for a newly registered user, starting the Jobs server inside the
 * test itself since there is no setUp. The list must hold a single system row dated today and
 * showing the unread icon. Tapping it starts the detail screen for type 3, and once the main
 * looper runs, the row shows the read icon.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J34: the message types with their unread marks; a type opens its messages and is marked read. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Returns the resource id the row's icon drawable was created from, so the unread and read
     * icons can be told apart by id.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.image_msgtype)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void typesShowUnreadAndOpenTheirMessages() throws Exception {
        Jobs.start();
        Jobs.signedIn("13912340034"); // registering leaves one unread system message
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycle_msgty);
        assertTrue(Jobs.waitFor(() -> list.getChildCount() == 1)); // only the type that has messages

        View system = list.getChildAt(0);
        assertEquals("系统消息", ((TextView) system.findViewById(R.id.tv_msgtype_title)).getText().toString());
        // The row's date text is compared with today's date in yyyy-MM-dd, taken from the test
        // machine's clock.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) system.findViewById(R.id.tv_msgtypedate)).getText().toString());
        assertEquals(R.mipmap.icon_xitongpoint, icon(system));

        system.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives msgtype 3, the same type MessageDetailActivityTest uses for
        // system messages.
        assertEquals(3, next.getBundleExtra("bundle").getInt("msgtype"));
        shadowOf(Looper.getMainLooper()).idle(); // the list redraws the row
        assertEquals(R.mipmap.icon_xitong, icon(list.getChildAt(0)));
    }
}
