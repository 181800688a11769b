/*
 * Checks the first tab of a user's home page. A new user and one post are added on the replacement
 * server, and the home activity is opened with that user's uid. The test polls until the tab's
 * list shows a header row and a post row, then checks the header texts and the works label.
 * Finally it checks that tapping the post row starts the post screen with the post's tid.
 */
package com.pelmevex.app153369.fragment.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BlendFragmentTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Test
    public void homeTabListsTheUsersThreads() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
        ReplacementServer.User author = server.addUser("作者", "pw", "13400000001");
        ReplacementServer.Post post = server.addPost(1, author.id, "我的第一帖", "内容");

        // The uid extra is a string, built by concatenating the numeric id onto "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("uid", "" + author.id);
        PersonHomeActivity activity = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        BlendFragment tab = null;
        // Polls up to 200 times at 50 ms. The tab is taken from the pager adapter only once the
        // adapter exists, and the loop runs until the list has at least two children: the header
        // and one post.
        for (int i = 0; i < 200 && (tab == null || tab.listView.getChildCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (tab == null && activity.pagerAdapter != null) {
                tab = (BlendFragment) activity.pagerAdapter.fragments.get(0);
            }
        }

        // The header name is built from the author's name "作者", and the count of 1 comes from the
        // single post added above.
        assertEquals("作者的内容作品", ((TextView) tab.listView.getChildAt(0).findViewById(R.id.name_article_head)).getText().toString());
        assertEquals("发布作品 1 篇", ((TextView) tab.listView.getChildAt(0).findViewById(R.id.num_article_head)).getText().toString());
        assertEquals("帖子", ((TextView) tab.worksView.getChildAt(0).findViewById(R.id.tv_content_person_home)).getText().toString());

        // Child 1 is the post row, because child 0 is the header.
        tab.listView.getChildAt(1).performClick();
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), thread.getComponent().getClassName());
        // The tid extra is compared as a string.
        assertEquals("" + post.tid, thread.getStringExtra("tid"));
    }
}
