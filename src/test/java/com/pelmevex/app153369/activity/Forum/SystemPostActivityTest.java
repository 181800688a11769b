/*
 * Exercises SystemPostActivity, the thread screen, against a ReplacementServer that is started
 * once per class. The server is seeded with an author, a reader, and a twelve-reply thread the
 * author has already liked. Each test starts as a guest, with MMKV and the database initialised,
 * and signs the reader in only when it must act. open() builds the screen, waits for the thread
 * data, then reports the page load itself. Because server, reader and post are static, changes a
 * test makes to likes or replies persist for later tests in the class.
 */
package com.pelmevex.app153369.activity.Forum;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import database.DbInitializer;
import server.LoginSteps;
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
        // Twelve replies span two pages, which yields the "1/2" page label, while reply 10 still
        // falls on page one.
        for (int i = 1; i <= 12; i++) {
            post.replies.add("回复" + i);
        }
        // The author's own like makes the starting count 1. The like test therefore expects 2
        // after the reader likes and 1 again after the reader unlikes.
        post.likes.add(author.id);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV and the database must be ready before any activity is built. Clearing UserManager
        // makes each test begin signed out.
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserManager.getInstance().clear();
    }

    private SystemPostActivity open() throws InterruptedException {
        return open(post.tid);
    }

    // 帖子数据到了、网页也加载完（Robolectric 的 WebView 不加载页面，由测试报告加载完成）
    private SystemPostActivity open(int tid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class)
                .putExtra("tid", String.valueOf(tid));
        SystemPostActivity activity = Robolectric.buildActivity(SystemPostActivity.class, intent).setup().get();
        // forumId stays 0 until the thread response has been applied, so a non-zero value marks
        // the data as loaded; the missing-thread test relies on it staying 0.
        waitFor(() -> activity.forumId != 0);
        WebView webView = activity.getIWebview().getWebView();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        return activity;
    }

    @Test
    public void showsThreadWithCountsAndPage() throws Exception {
        SystemPostActivity activity = open();

        // The HTML checked is the last string the activity handed to loadDataWithBaseURL, read
        // back through the WebView's shadow.
        String html = shadowOf(activity.getIWebview().getWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("第一帖"));
        // "10楼 回复10" pairs floor 10 with the tenth seeded reply, showing that replies are laid out
        // in order on the first page.
        assertTrue(html.contains("10楼 回复10"));
        assertEquals("12", activity.tv_reply_num.getText().toString());
        assertEquals("1", activity.post_zan_num.getText().toString());
        assertEquals("1/2", activity.tvPage.getText().toString());
    }

    // 底栏点赞按钮点一下赞、再点取消，网页里的点赞（JS 回调）同样走点赞请求
    @Test
    public void likeButtonAndPageLikeCountUpThenDown() throws Exception {
        // Signs in as the reader, whose id is not yet in post.likes, so the author's like stays
        // separate from the one being toggled.
        LoginSteps.signIn(server, reader);
        SystemPostActivity activity = open();

        activity.rl_forum_detail_like.performClick();
        waitFor(() -> "2".equals(activity.post_zan_num.getText().toString()));
        assertEquals("2", activity.post_zan_num.getText().toString());
        assertTrue(post.likes.contains(reader.id));

        activity.rl_forum_detail_like.performClick();
        waitFor(() -> "1".equals(activity.post_zan_num.getText().toString()));
        // After the second tap only the author's like remains, so the label and the server list
        // are both back to one.
        assertEquals(1, post.likes.size());

        // The event is tagged with activity.cacheKey and named "onLike", imitating the page's like
        // callback for this screen. It is posted twice: once to like, once to unlike.
        JsCallbackEvent like = new JsCallbackEvent();
        like.setTag(activity.cacheKey);
        like.setJsCallbackName("onLike");
        MyApplication.getBus().post(like);
        waitFor(() -> "2".equals(activity.post_zan_num.getText().toString()));
        assertTrue(post.likes.contains(reader.id));
        MyApplication.getBus().post(like);
        // Posting the same event again removes the reader's like; the server list, not the label,
        // is what ends the wait.
        waitFor(() -> post.likes.size() == 1);
    }

    // 4 条回复的帖子回复一条后，底栏回复数是 5
    @Test
    public void replyRaisesTheLoadedReplyCount() throws Exception {
        LoginSteps.signIn(server, reader);
        // A separate four-reply thread keeps this test from changing the shared post's reply
        // count.
        ReplacementServer.Post thread = server.addPost(2, reader.id, "四条回复", "正文");
        for (int i = 1; i <= 4; i++) {
            thread.replies.add("回复" + i);
        }
        SystemPostActivity activity = open(thread.tid);

        activity.llWriteComment.performClick();
        // The dialog may not appear the moment the button is tapped, so the test waits until
        // ShadowAlertDialog has recorded one before typing into it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("我也来");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 4 seeded replies plus the new one give 5, which is expected both in the bottom bar and
        // on the server.
        waitFor(() -> "5".equals(activity.tv_reply_num.getText().toString()));

        assertEquals("5", activity.tv_reply_num.getText().toString());
        assertEquals(5, thread.replies.size());
    }

    // 双击标题栏：网页回到顶部
    @Test
    public void doubleTapOnToolbarScrollsPageToTop() throws Exception {
        SystemPostActivity activity = open();
        // Scrolling the web view to y=500 first makes a return to 0 show that the double tap
        // acted.
        activity.getIWebview().getIView().scrollTo(0, 500);

        // Two clicks back to back form the double tap.
        activity.toolbar.performClick();
        activity.toolbar.performClick();

        assertEquals(0, activity.getIWebview().getIView().getScrollY());
    }

    @Test
    public void guestReplyGoesToLogin() throws Exception {
        SystemPostActivity activity = open();

        // setUp cleared UserManager, so the user is a guest and replying is expected to start
        // LoginActivity.
        activity.replyToThread();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingThreadShowsRetry() throws Exception {
        // tid 999 was never added to the server. The activity is built directly because open()
        // would wait for a non-zero forumId that never comes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", "999");
        SystemPostActivity activity = Robolectric.buildActivity(SystemPostActivity.class, intent).setup().get();
        waitFor(() -> activity.mLoadingView.isShowFailed());

        assertTrue(activity.mLoadingView.isShowFailed());
        assertEquals(0, activity.forumId);
    }
}
