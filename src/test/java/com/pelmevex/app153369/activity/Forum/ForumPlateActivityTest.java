/*
 * Drives forum board screens under Robolectric, using a ReplacementServer seeded with one board
 * and one post. The first test opens ForumPlateActivity with a fid extra and waits until two
 * things exist: the ForumPlateFragment's pager and a ForumPlateReplyFragment holding one module.
 * It then checks the collected screen text, the intent started by tapping the post, and closing
 * the screen. The second test needs no server; it checks that PostActivity binds its toolbar and
 * finishes from its close button.
 */
package com.pelmevex.app153369.activity.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.activity.pangolin.PangolinScreensTest;
import com.pelmevex.app153369.fragment.forum.ForumPlateFragment;
import com.pelmevex.app153369.fragment.forum.ForumPlateReplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class ForumPlateActivityTest {

    // 论坛 tab 点热门版块的方式打开：版块的头部、tab、帖子；点帖子打开帖子页，点“返回”关闭
    @Test
    public void plateShowsItsThreadsAndOpensOne() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // The fid "51" here, the board number given to addPost and the fid extra are the same
        // value, which ties the post to the board being opened; the head entry supplies the "骑行版规"
        // title the screen check looks for.
        server.forumPlates.add(JSON.parseObject("{\"fid\":\"51\",\"name\":\"骑行\","
                + "\"head\":[{\"type\":2106,\"line\":1,\"data\":{\"title\":\"骑行版规\",\"show_title\":1,\"item_per_row\":4,\"items\":[]}}]}"));
        ReplacementServer.Post post = server.addPost(51, 1, "环湖一日", "a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPlateActivity.class).putExtra("fid", "51");
        ForumPlateActivity activity = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();

        ForumPlateFragment plate = (ForumPlateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The check polls instead of asserting at once, because the pager and the tab page only
        // appear after the board data loads. page(activity) is null-checked before use since it
        // returns null until a tab page is attached. One module means the single seeded post has
        // been bound.
        Wait.waitFor(() -> plate.pagerAdapter != null && page(activity) != null && page(activity).adapter.getModules().size() == 1);
        String screen = PangolinScreensTest.texts(activity.getWindow().getDecorView());
        // The whole screen text is passed as the failure message so it is printed when the check
        // fails. "骑行\n" needs the board name followed by a line break, so the longer "骑行版规" alone
        // cannot satisfy it.
        assertTrue(screen, screen.contains("骑行\n") && screen.contains("骑行版规") && screen.contains("全部") && screen.contains("环湖一日"));

        ForumPlateReplyFragment page = page(activity);
        ((BaseView) page.binding.rvContent.getRecycleView().findViewHolderForAdapterPosition(0)).contentView.performClick();
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), thread.getComponent().getClassName());
        // The tid travels as a String extra, so the int post.tid is turned into text by
        // concatenating it with an empty string before comparing.
        assertEquals("" + post.tid, thread.getStringExtra("tid"));

        activity.findViewById(R.id.rl_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    // 不在模块里时，版块的各 tab 页在本页的 FragmentManager 里
    static ForumPlateReplyFragment page(ForumPlateActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ForumPlateReplyFragment) {
                return (ForumPlateReplyFragment) fragment;
            }
        }
        // The test waits for a non-null result, so null here only means no tab page has been
        // attached yet.
        return null;
    }

    @Test
    public void oldPostScreenBindsItsViewsAndCloses() {
        // The activity is built without extras, so only view binding and the close click are
        // exercised.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();

        activity.onClick(activity.findViewById(com.pelmevex.app153369.R.id.rl_finish));
        assertTrue(activity.isFinishing());
        assertEquals(activity.findViewById(com.pelmevex.app153369.R.id.tool_bar), activity.toolbar);
    }
}
