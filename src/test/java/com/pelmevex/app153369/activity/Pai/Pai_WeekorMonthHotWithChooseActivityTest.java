/*
 * Checks the hot-posts list in two hosts: its own activity and a home-page tab built from a paihot
 * module config. Before each test twelve server posts are seeded, post i with i likes. After each
 * test the posts are cleared and the skin config provider is set back to an empty object. Screens
 * are compared as text dumps split by newline.
 */
package com.pelmevex.app153369.activity.Pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.pangolin.PangolinScreensTest;
import com.pelmevex.app153369.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.pelmevex.app153369.wedgit.ModuleFragmentFactoryTest;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class Pai_WeekorMonthHotWithChooseActivityTest {
    ReplacementServer server;

    // 12 条动态，第 i 条 i 个赞
    @Before
    public void posts() throws Exception {
        server = ReplacementServer.start();
        server.paiPosts.clear();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> post = new HashMap<>();
            post.put("id", i);
            post.put("nickname", "小王");
            post.put("content", "动态" + i);
            post.put("like_num", i);
            server.paiPosts.add(post);
        }
    }

    @After
    public void reset() {
        server.paiPosts.clear();
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfig("{}");
    }

    // 动态页点热门栏打开：赞多的在前，一页 10 条，滑到底是后 2 条和“没有更多了”
    @Test
    public void hotPostsPageByPage() throws Exception {
        Pai_WeekorMonthHotWithChooseActivity activity = Robolectric.buildActivity(Pai_WeekorMonthHotWithChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Pai_WeekorMonthHotWithChooseActivity.class)).setup().get();
        Pai_WeekorMonthHotWithChooseFragment hot = (Pai_WeekorMonthHotWithChooseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The first page holds 10 posts sorted by likes, so it starts with 12 and 11. The
        // remaining 2, with 2 and 1 likes, arrive only after scrolling to the bottom.
        Wait.waitFor(() -> hot.adapter.hotEntities.size() == 10);
        String screen = PangolinScreensTest.texts(activity.getWindow().getDecorView());
        assertTrue(screen, screen.startsWith("热门动态\n小王：动态12  赞 12\n小王：动态11  赞 11\n"));

        // Scrolling by 100000 px reaches the end and triggers the next page. The second scroll
        // brings the last row and the no-more footer into view before the text is read.
        hot.binding.recyclerView.getRecycleView().scrollBy(0, 100000);
        Wait.waitFor(() -> hot.adapter.hotEntities.size() == 12);
        hot.binding.recyclerView.getRecycleView().scrollBy(0, 100000);
        screen = PangolinScreensTest.texts(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("小王：动态1  赞 1\n") && screen.contains("没有更多了"));
    }

    // 首页模块 paihot 的 tab：同一个列表，标题是模块的 tab 名；下拉刷新看到新的热门
    @Test
    public void homeTabShowsTheSameListAndRefreshes() throws Exception {
        MainTabActivity main = ModuleFragmentFactoryTest.openMain("[{\"type\":\"paihot\",\"tab_name\":\"本周热门\"}]");
        Pai_WeekorMonthHotWithChooseFragment hot = (Pai_WeekorMonthHotWithChooseFragment) ModuleFragmentFactoryTest.openTab(main, 3);
        Wait.waitFor(() -> hot.adapter.hotEntities.size() == 10);
        assertEquals("小王：动态12  赞 12", PangolinScreensTest.texts(hot.getView()).split("\n")[1]);
        assertTrue(PangolinScreensTest.texts(hot.getView()).startsWith("本周热门\n"));

        // Index 0 is post id 1 with 1 like. Raising it to 99 means a refresh must put post 1
        // first, which is the condition waited on.
        server.paiPosts.get(0).put("like_num", 99);
        hot.binding.recyclerView.refresh();
        Wait.waitFor(() -> hot.adapter.hotEntities.get(0).getId() == 1);
        assertEquals("小王：动态1  赞 99", PangolinScreensTest.texts(hot.getView()).split("\n")[1]);
    }
}
