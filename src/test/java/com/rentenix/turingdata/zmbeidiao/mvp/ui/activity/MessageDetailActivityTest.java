/*
 * Tests the message detail list for type 3. setUp seeds the server with fourteen system messages,
 * the welcome message plus thirteen refused certifications, then opens the screen and waits for
 * the first page of ten, so every test starts from a full first page. Scrolling to the end must
 * load the other four. Deleting two selected rows must leave twelve on the server and hide the
 * bottom bar.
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
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: the messages of one type, a page at a time, and deleting several selected ones. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    private String token;
    private MessageDetailActivity page;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Jobs.start();
        token = Jobs.signedIn("13912340035");
        for (int i = 0; i < 13; i++) { // each refused certification leaves a system message: 14 with the welcome
            Jobs.post("profile/save_auth_info", "token", token, "authType", "1", "realName", "张三", "idNo", "110105194912310021");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("msgtype", 3);
        page = Robolectric.buildActivity(MessageDetailActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        list = (RecyclerView) page.findViewById(R.id.recycle_message);
        // Ten rows make the first page, which leaves four of the fourteen for the next page.
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 10));
    }

    @After
    public void tearDown() throws Exception {
        Jobs.stop();
    }

    /**
     * Counts messages by splitting the raw answer on the msgTitle key: n titles give n+1 pieces,
     * so one is subtracted. A page size of 100 fetches them all in one request.
     */
    private int serverCount() throws Exception {
        return Jobs.post("message/list_msg", "token", token, "msgType", "3", "pageNo", "1", "pageSize", "100").split("\"msgTitle\"").length - 1;
    }

    /**
     * The position must already be laid out, since findViewHolderForAdapterPosition returns null
     * otherwise and itemView would then throw.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle(); // the list lays out its changed rows
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Scrolls to the last loaded row, then runs two seconds of main-looper time so the scroll
        // can finish before the list count is polled.
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Jobs.waitFor(() -> list.getAdapter().getItemCount() == 14));
    }

    @Test
    public void selectedMessagesAreDeleted() throws Exception {
        // Edit mode shows the bottom bar; the row taps that follow select rows.
        page.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());
        row(0).performClick();
        row(2).performClick();
        // A selected row shows its check image.
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.image_recyclemes).getVisibility());
        page.findViewById(R.id.tv_delete).performClick();
        assertTrue(Jobs.waitFor(() -> page.getString(R.string.message_delete_success).equals(ShadowToast.getTextOfLatestToast())));
        // Deleting two of fourteen leaves twelve, counted on the server.
        assertEquals(12, serverCount());
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
    }
}
