/*
 * Drives the search screen against the Jobs backend. Three orders are placed through the API, the
 * activity is built with an "isNotAdd" bundle, and keywords are typed and submitted through
 * search(). The test checks four things in turn: the toast for an empty keyword, a keyword that
 * matches two of the three orders, a keyword with no match that empties the list and raises a
 * toast, and the history list shown when the field is cleared, whose older entry searches its
 * keyword again when tapped.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.rentenix.turingdata.zmbeidiao.Jobs;
import com.rentenix.turingdata.zmbeidiao.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J17: search the report orders by keyword; searched keywords stay in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Assigned inside the test rather than in a setup method, so search() can only be called once
     * the activity has been built.
     */
    private SearchActivity search;

    @After
    public void tearDown() throws Exception {
        // Pairs with the Jobs.start() call made inside the test; it runs even when an assertion
        // fails.
        Jobs.stop();
    }

    /**
     * Types into the same field a user would and taps the search label, so the activity reads the
     * keyword from its own view.
     */
    private void search(String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void findsOrdersByKeywordAndKeepsTheHistory() throws Exception {
        Jobs.start();
        Jobs.openingBalance("3000.00");
        String token = Jobs.signedIn("13912345678");
        // Two of the three names contain the keyword searched below, which is why two results are
        // expected rather than three.
        for (String name : new String[] {"张三", "李四", "张三丰"}) {
            Jobs.post("template/query_report", "token", token, "tplId", "1171205100000000001",
                    "name", name, "idNo", "110101199003074514", "mobile", "13812345678");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_result);
        RecyclerView history = search.findViewById(R.id.rv_history);

        // The empty keyword is answered on the spot by a toast, so nothing is awaited here.
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("张三");
        // Results come back from the server asynchronously, so the count is polled with waitFor
        // instead of asserted at once.
        assertTrue(Jobs.waitFor(() -> results.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, results.getVisibility());
        search("王五");
        // After the no-match toast the adapter holds zero rows; the two rows from the previous
        // search are not kept.
        assertTrue(Jobs.waitFor(() -> "未搜索到报告记录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, results.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search)).setText("");   // typing shows the history, newest first
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        // Only the two non-empty keywords are in the history; the empty submission was never
        // recorded.
        assertEquals(2, history.getAdapter().getItemCount());
        // The adapter count is known at once, but child views exist only after layout; the result
        // of this wait is not asserted, because the next line fails anyway if the rows never
        // appear.
        Jobs.waitFor(() -> history.getChildCount() == 2);
        // The newest entry comes first, so the keyword searched earlier sits at child index 1.
        assertEquals("张三", ((TextView) history.getChildAt(1).findViewById(R.id.tv_search_name)).getText().toString());
        history.getChildAt(1).performClick();                            // searches that keyword again
        assertTrue(Jobs.waitFor(() -> results.getAdapter().getItemCount() == 2));
    }
}
