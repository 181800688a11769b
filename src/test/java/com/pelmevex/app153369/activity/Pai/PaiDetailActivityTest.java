/*
 * Checks the recommended-video strip on a post's detail screen. Three posts are seeded on the
 * replacement server, and only posts 1 and 3 get a video cover. The detail of post 1 is opened,
 * and the test polls until the activity's video list fills before clicking the single recommended
 * cell.
 */
package com.pelmevex.app153369.activity.Pai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiDetailActivityTest {

    // 视频动态的详情：推荐其他带封面的视频动态，点一格打开那条的详情
    @Test
    public void recommendedVideosOpenTheirDetail() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        server.paiPosts.clear();
        // Post 2 has no cover, so it must be left out. Post 1 is the one being viewed, which
        // leaves post 3 as the one expected cell and the id carried by the next intent.
        for (int id = 1; id <= 3; id++) {
            Map<String, Object> post = Pai_NewForumSquareActivityTest.post(id, "动态" + id);
            if (id != 2) {
                post.put("video_cover", server.baseUrl() + "upload/files/cover" + id);
            }
            server.paiPosts.add(post);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class).putExtra("id", "1");
        PaiDetailActivity activity = Robolectric.buildActivity(PaiDetailActivity.class, intent).setup().get();
        // Polls up to 1000 times 20 ms, about 20 seconds, and idles the main looper each round so
        // work posted there can run.
        for (int i = 0; i < 1000 && activity.videos.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.recyclerView.getChildCount());

        activity.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }
}
