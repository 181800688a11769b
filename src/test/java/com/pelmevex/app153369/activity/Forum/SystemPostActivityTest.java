package com.pelmevex.app153369.activity.Forum;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.ReplacementServer;
import webevent.JsCallbackEvent;

@RunWith(RobolectricTestRunner.class)
public class SystemPostActivityTest {
    private static ReplacementServer server;
    private static ReplacementServer.User reader;
    private static ReplacementServer.Post post;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        server.settings.put("api_host", "127.0.0.1");
        server.settings.put("wap_host", "127.0.0.1");
        ReplacementServer.User author = server.addUser("楼主", "pw", "13800000001");
        reader = server.addUser("读者", "pw", "13800000002");
        post = server.addPost(2, author.id, "第一帖", "正文");
        for (int i = 1; i <= 12; i++) {
            post.replies.add("回复" + i);
        }
        post.likes.add(author.id);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserManager.getInstance().clear();
    }

    private SystemPostActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class)
                .putExtra("tid", String.valueOf(post.tid));
        SystemPostActivity activity = Robolectric.buildActivity(SystemPostActivity.class, intent).setup().get();
        waitFor(() -> activity.forumId != 0);
        return activity;
    }

    @Test
    public void showsThreadWithCountsAndPage() throws Exception {
        SystemPostActivity activity = open();

        String html = shadowOf(activity.getIWebview().getWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("第一帖"));
        assertTrue(html.contains("10楼 回复10"));
        assertEquals("12", activity.tv_reply_num.getText().toString());
        assertEquals("1", activity.post_zan_num.getText().toString());
        assertEquals("1/2", activity.tvPage.getText().toString());
    }

    @Test
    public void likeCountsUpThenDown() throws Exception {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(reader.id);
        user.setUsername(reader.username);
        user.setToken(server.signIn(reader));
        UserManager.getInstance().saveUser(user);
        SystemPostActivity activity = open();
        JsCallbackEvent like = new JsCallbackEvent();
        like.setTag(activity.cacheKey);
        like.setJsCallbackName("onLike");

        MyApplication.getBus().post(like);
        waitFor(() -> "2".equals(activity.post_zan_num.getText().toString()));
        assertEquals("2", activity.post_zan_num.getText().toString());
        assertTrue(post.likes.contains(reader.id));

        MyApplication.getBus().post(like);
        waitFor(() -> "1".equals(activity.post_zan_num.getText().toString()));
        assertEquals("1", activity.post_zan_num.getText().toString());
        assertEquals(1, post.likes.size());
    }

    @Test
    public void guestReplyGoesToLogin() throws Exception {
        SystemPostActivity activity = open();

        activity.replyToThread();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingThreadShowsRetry() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", "999");
        SystemPostActivity activity = Robolectric.buildActivity(SystemPostActivity.class, intent).setup().get();
        waitFor(() -> activity.mLoadingView.isShowFailed());

        assertTrue(activity.mLoadingView.isShowFailed());
        assertEquals(0, activity.forumId);
    }
}
