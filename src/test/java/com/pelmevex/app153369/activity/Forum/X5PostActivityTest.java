/*
 * Checks that X5PostActivity renders a twelve-reply thread and keeps a sensible page label, all
 * within one test that does its own setup. The server is seeded first; then MMKV and the database
 * are initialised and UserManager cleared. The activity is then built with the tid extra and
 * polled until the reply count shows. Finally, a PageChangeEvent carrying the web view's tag is
 * posted on the app bus to see how an out-of-range page number is handled.
 */
package com.pelmevex.app153369.activity.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Wait.waitFor;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.event.forum.PageChangeEvent;
import com.pelmevex.app153369.util.UserManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class X5PostActivityTest {

    @Test
    public void showsThreadInX5WebViewWithCounts() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        server.settings.put("api_host", "127.0.0.1");
        server.settings.put("wap_host", "127.0.0.1");
        ReplacementServer.Post post = server.addPost(2, server.addUser("楼主", "pw", "13800000011").id, "X5帖", "正文");
        for (int i = 1; i <= 12; i++) {
            post.replies.add("回复" + i);
        }
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserManager.getInstance().clear();

        Intent intent = new Intent(app, X5PostActivity.class).putExtra("tid", String.valueOf(post.tid));
        X5PostActivity activity = Robolectric.buildActivity(X5PostActivity.class, intent).setup().get();
        // contentEquals accepts the CharSequence from getText without converting it; seeing the
        // count marks the thread response as applied.
        waitFor(() -> "12".contentEquals(activity.tv_reply_num.getText()));

        // The view is cast to android.webkit.WebView so Robolectric's shadow can report the HTML
        // string last passed to loadDataWithBaseURL.
        String html = shadowOf((WebView) activity.webView.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("X5帖"));
        assertTrue(html.contains("10楼 回复10"));
        assertEquals("12", activity.tv_reply_num.getText().toString());
        assertEquals("1/2", activity.tvPage.getText().toString());

        // 网页报的页码超过总页数：页码仍显示当前页
        PageChangeEvent event = new PageChangeEvent();
        // The event carries the same tag the activity put on its web view.
        event.setTag((String) activity.webView.getTag());
        // Twelve replies make two pages, so 3 lies past the last one.
        event.setPage(3);
        MyApplication.getBus().post(event);

        assertEquals("1/2", activity.tvPage.getText().toString());
    }
}
