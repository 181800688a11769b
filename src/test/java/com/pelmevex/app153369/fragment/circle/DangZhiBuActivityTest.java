/*
 * Robolectric tests for opening a tribe page from a deep link that carries a tid query value.
 * startServer stores a one-module feed for tribe 5 on the ReplacementServer. open builds
 * DangZhiBuActivity with a VIEW intent for the link, takes the DangZhiBuChildFragment placed in
 * fl_content, and waits until the grid item text shows or the failure page appears. A tid with no
 * stored feed is expected to end on the failure page.
 */
package com.pelmevex.app153369.fragment.circle;

import server.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app153369.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DangZhiBuActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // Builds the feed as plain maps: one item, wrapped in a grid of two items per row, wrapped
        // in a type 2106 module.
        Map<String, Object> item = new HashMap<>();
        item.put("title", "三会一课");
        item.put("desc", "组织生活");
        item.put("direct", "");
        Map<String, Object> grid = new HashMap<>();
        grid.put("item_per_row", 2);
        grid.put("items", Collections.singletonList(item));
        Map<String, Object> module = new HashMap<>();
        module.put("type", 2106);
        module.put("data", grid);
        List<Map<String, Object>> feed = new ArrayList<>();
        feed.add(module);
        // Only tribe 5 has a feed, so tid=99 in the second test finds none.
        server.tribeFeeds.put(5, feed);
    }

    static DangZhiBuChildFragment open(String link) throws InterruptedException {
        // setup() drives the activity through create, start and resume, so its fragments exist
        // before the lookup.
        DangZhiBuActivity activity = Robolectric.buildActivity(DangZhiBuActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The child fragment lives in the child fragment manager of the activity's fragment field,
        // not in the activity's own manager.
        DangZhiBuChildFragment child = (DangZhiBuChildFragment) activity.fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        // Stops on failure or once the item title is rendered; Wait.waitFor is the shared polling
        // helper from the server package.
        Wait.waitFor(() -> child.mLoadingView.isShowFailed() || shows(child.recyclerView.getRecycleView(), "三会一课"));
        return child;
    }

    /**
     * Depth-first check for a TextView whose text equals the string exactly; it returns false when
     * nothing matches.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 支部链接（tid）打开支部主页：显示这个支部的模块
    @Test
    public void tribeLinkShowsItsModules() throws Exception {
        DangZhiBuChildFragment child = open("app153369://dangzhibu?tid=5");
        // The tid query value 5 from the link ends up as the child's tribeId.
        assertEquals(5, child.tribeId);
        assertTrue(shows(child.recyclerView.getRecycleView(), "三会一课"));
    }

    // 不存在的支部：整页显示加载失败
    @Test
    public void unknownTribeShowsFailure() throws Exception {
        DangZhiBuChildFragment child = open("app153369://dangzhibu?tid=99");
        assertTrue(child.mLoadingView.isShowFailed());
    }
}
