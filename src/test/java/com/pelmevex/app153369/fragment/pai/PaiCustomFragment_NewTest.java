/*
 * Robolectric test that serves two posts from the ReplacementServer, hosts PaiCustomFragment_New
 * in a bare FragmentActivity, and checks that the first two text rows are ordered by likes.
 */
package com.pelmevex.app153369.fragment.pai;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.pelmevex.app153369.activity.Pai.Pai_NewForumSquareActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiCustomFragment_NewTest {

    // 自定义动态页：热门动态，赞多的在前
    @Test
    public void hotPostsByLikes() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // Cleared so only the two posts below are served.
        server.paiPosts.clear();
        server.paiPosts.add(PaiActiveFragmentTest.post(1, 5, "小王", "早上好", 3));
        // 小李's post has 8 likes against 小王's 3, so it should come first even though it was added
        // second.
        server.paiPosts.add(PaiActiveFragmentTest.post(2, 6, "小李", "晚上好", 8));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaiCustomFragment_New fragment = PaiCustomFragment_New.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // rows reads the direct TextView children of the fragment's recyclerView.
        Pai_NewForumSquareActivityTest.waitFor(() -> PaiActiveFragmentTest.rows(fragment.recyclerView).size() >= 2);
        assertEquals("[小李：晚上好  赞 8, 小王：早上好  赞 3]", PaiActiveFragmentTest.rows(fragment.recyclerView).subList(0, 2).toString());
        server.paiPosts.clear();
    }
}
