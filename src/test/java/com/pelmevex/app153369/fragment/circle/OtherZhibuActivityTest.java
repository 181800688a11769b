/*
 * Robolectric tests for the tribe list screen and its search box. The server's tribe list is
 * replaced once with two named tribes, and the database is initialised before each test. Each test
 * builds OtherZhibuActivity and takes the ZhiBuListFragment in fl_container. It waits for both
 * rows, then taps the search bar, types a query, and waits for the attached row count to shrink.
 */
package com.pelmevex.app153369.fragment.circle;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OtherZhibuActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // Clears the list first, so only these two tribes are served, in this order.
        server.tribes.clear();
        server.tribes.add(tribe("第一支部"));
        server.tribes.add(tribe("第二支部"));
    }

    @Before
    public void openDatabase() {
        // Runs before each test, ahead of building the activity.
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * A minimal tribe entry: a name plus empty cover and direct values.
     */
    static Map<String, Object> tribe(String name) {
        Map<String, Object> tribe = new HashMap<>();
        tribe.put("name", name);
        tribe.put("cover", "");
        tribe.put("direct", "");
        return tribe;
    }

    static String name(RecyclerView list, int i) {
        // getChildAt counts only attached row views, so i is a position among laid-out rows. Fewer
        // rows or a row without tv_name makes this throw.
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsTribesAndSearches() throws Exception {
        OtherZhibuActivity activity = Robolectric.buildActivity(OtherZhibuActivity.class,
                new Intent()).setup().get();
        ZhiBuListFragment fragment = (ZhiBuListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = fragment.recyclerView.getRecycleView();
        // Two rows means both tribes are shown.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("第一支部", name(list, 0));
        assertEquals("第二支部", name(list, 1));

        fragment.rlSearchBar.performClick();
        // "第二" matches only the second tribe's name, so one row is expected.
        fragment.editContactsName.setText("第二");
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("第二支部", name(list, 0));
    }

    @Test
    public void searchWithoutMatchesEmptiesTheList() throws Exception {
        OtherZhibuActivity activity = Robolectric.buildActivity(OtherZhibuActivity.class,
                new Intent()).setup().get();
        ZhiBuListFragment fragment = (ZhiBuListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = fragment.recyclerView.getRecycleView();
        waitFor(() -> list.getChildCount() == 2);

        fragment.rlSearchBar.performClick();
        // "第三" matches neither tribe name, so the list should end up empty.
        fragment.editContactsName.setText("第三");
        waitFor(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }
}
