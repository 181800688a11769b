/*
 * Robolectric test for the active-people list, backed by post and topic lists on the
 * ReplacementServer. The test fills the server, hosts PaiActiveFragment in a bare FragmentActivity
 * and reads the rows as TextView texts. It then posts a follow-change event on the app bus.
 * Finally it adds posts and calls scrollToTopAndRefresh to see the ranking change. post and rows
 * are static so that other pai tests can reuse them.
 */
package com.pelmevex.app153369.fragment.pai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.Pai.Pai_NewForumSquareActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.PaiActiveChangeEvent;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiActiveFragmentTest {

    /**
     * Builds one server-side post record; PaiCustomFragment_NewTest also uses it.
     */
    public static Map<String, Object> post(int id, int uid, String nickname, String content, int likes) {
        Map<String, Object> post = new HashMap<>();
        post.put("id", id);
        post.put("user_id", uid);
        post.put("nickname", nickname);
        post.put("content", content);
        post.put("like_num", likes);
        return post;
    }

    /**
     * Collects text only from direct children that are TextViews, in attached order; other row
     * types are skipped.
     */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) list.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    // 活跃页：话题在上，发动态多的人在前；关注状态变了（事件）那一行跟着变；再点 tab 刷新
    @Test
    public void activePeopleListedAndFollowChangeShows() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // Clears both lists so only the posts and topic below are served.
        server.paiPosts.clear();
        server.paiTopics.clear();
        // User 5 (小王) gets two posts and user 6 (小李) gets one, so 小王 ranks first.
        server.paiPosts.add(post(1, 6, "小李", "早", 0));
        server.paiPosts.add(post(2, 5, "小王", "午", 0));
        server.paiPosts.add(post(3, 5, "小王", "晚", 0));
        Map<String, Object> topic = new HashMap<>();
        topic.put("name", "周末去哪儿");
        server.paiTopics.add(topic);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaiActiveFragment fragment = PaiActiveFragment.newInstance(1);
        // commitNow attaches the fragment synchronously, so its views exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.recyclerView.getRecycleView();
        Pai_NewForumSquareActivityTest.waitFor(() -> rows(list).size() >= 3);
        // The topic row comes first, then people by post count: 小王 with 2, then 小李 with 1.
        assertEquals("[#周末去哪儿#  关注, 小王  2条动态, 小李  1条动态]", rows(list).subList(0, 3).toString());

        // The 5 matches 小王's user_id. His row at index 1 is expected to gain 已关注.
        MyApplication.getBus().post(new PaiActiveChangeEvent(true, 5, 1));
        Pai_NewForumSquareActivityTest.waitFor(() -> rows(list).contains("小王  2条动态  已关注"));
        assertEquals("小王  2条动态  已关注", rows(list).get(1));

        // 再点一次 tab：回到顶部并重新加载第 1 页
        server.paiPosts.add(post(4, 6, "小李", "夜", 0));
        server.paiPosts.add(post(5, 6, "小李", "深夜", 0));
        fragment.scrollToTopAndRefresh();
        // Runs main-looper tasks due within the next second, including delayed ones posted by the
        // refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Pai_NewForumSquareActivityTest.waitFor(() -> rows(list).contains("小李  3条动态"));
        assertEquals("小李  3条动态", rows(list).get(1));
        // Empties the lists this test filled; this is reached only when the assertions above pass.
        server.paiPosts.clear();
        server.paiTopics.clear();
    }
}
