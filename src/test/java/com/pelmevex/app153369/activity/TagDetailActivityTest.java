/*
 * Robolectric tests for the tag detail screen. `open` starts it for a tag id with type "1", and
 * `rows` counts the left-picture post adapters as the number of loaded posts. With twelve posts on
 * tag t1, the first load shows the tag name and at least ten rows, and scrolling to the end loads
 * the rest until `hasMore` turns false. An unknown tag shows the failed view, and tapping it after
 * the tag exists loads the title.
 */
package com.pelmevex.app153369.activity;

import server.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.LeftPictureAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class TagDetailActivityTest {
    /**
     * Shared across tests, so the tags and posts added by one test stay visible to the other.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    private static TagDetailActivity open(String tagId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagDetailActivity.class);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("type", "1");
        return Robolectric.buildActivity(TagDetailActivity.class, intent).setup().get();
    }

    /**
     * Each post row is a `LeftPictureAdapter`, so their count is the number of posts shown.
     */
    private static int rows(TagDetailActivity activity) {
        return activity.adapter.findAdaptersByType(LeftPictureAdapter.class).size();
    }

    @Test
    public void tagShowsItsPostsAndLoadsTheNextPage() throws Exception {
        List<Integer> tids = new ArrayList<>();
        // Twelve posts, more than the first page, so a second page request is needed.
        for (int i = 0; i < 12; i++) {
            tids.add(server.addPost(1, 0, "标签帖 " + i, "").tid);
        }
        server.tagNames.put("t1", "周末好去处");
        server.tagPosts.put("t1", tids);
        TagDetailActivity activity = open("t1");
        TextView title = activity.findViewById(R.id.title_tag_detail);
        // The first page brings at least ten posts; the title is checked after that, once the tag
        // data has arrived.
        Wait.waitFor(() -> rows(activity) >= 10);
        assertEquals("周末好去处", title.getText().toString());

        // Reaching the last item triggers the next-page load.
        activity.rv.scrollToPosition(activity.adapter.getItemCount() - 1);
        // All twelve shown and `hasMore` false means the second page was the last.
        Wait.waitFor(() -> rows(activity) == 12 && !activity.hasMore);
        assertEquals(12, rows(activity));
    }

    @Test
    public void unknownTagFailsAndRetries() throws Exception {
        // "t2" has no name on the server yet, so the first load fails.
        TagDetailActivity activity = open("t2");
        Wait.waitFor(() -> activity.mLoadingView.isShowFailed());
        assertTrue(activity.mLoadingView.isShowFailed());

        server.tagNames.put("t2", "补上的标签");
        // Tapping the failed view retries the load, now finding the name added just above.
        activity.mLoadingView.performClick();
        TextView title = activity.findViewById(R.id.title_tag_detail);
        Wait.waitFor(() -> "补上的标签".contentEquals(title.getText()));
        assertEquals("补上的标签", title.getText().toString());
    }
}
