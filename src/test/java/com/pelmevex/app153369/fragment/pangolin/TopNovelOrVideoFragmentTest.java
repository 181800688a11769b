/*
 * Exercises the fragment that shows a channel's content column, using Robolectric and a
 * replacement server started once for the class. putColumn stores a channel page whose ext holds
 * target_id, content_type, link and title. showColumn mounts a fragment for that channel in a bare
 * activity, and waitShown pumps the main looper until loading settles. One test opens five columns
 * through the home tab bar and checks that each one's text starts with its title; the other covers
 * a guest, a logged-in web page column and an empty link.
 */
package com.pelmevex.app153369.fragment.pangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.activity.pangolin.PangolinScreensTest;
import com.pelmevex.app153369.fragment.BaiduNewsInfoFlowFragmentTest;
import com.pelmevex.app153369.fragment.HomeFragment;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class TopNovelOrVideoFragmentTest {
    /**
     * Shared by every test in the class; channel 20 is written twice in the second test, and the
     * second put replaces the first.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void setUp() {
        // Runs before each test, so the login done in the second test doesn't carry into later
        // tests.
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    // 频道 channelId 的栏目是内容栏目：来源 targetId、样式 contentType、网页 link
    static TopNovelOrVideoFragment showColumn(int channelId, int targetId, int contentType, String link) throws Exception {
        // The page is stored before the fragment exists, so the fragment's first load already
        // finds it.
        putColumn(channelId, targetId, contentType, link);
        AppCompatActivity channel = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopNovelOrVideoFragment fragment = TopNovelOrVideoFragment.newInstance(1, channelId, true, null);
        // commitNow attaches the fragment synchronously, so its loading view exists when waitShown
        // first checks it.
        channel.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return waitShown(fragment);
    }

    static void putColumn(int channelId, int targetId, int contentType, String link) {
        // ext carries the column settings the fragment reads; the title is always "栏目" here.
        JSONObject ext = new JSONObject();
        ext.put("target_id", targetId);
        ext.put("content_type", contentType);
        ext.put("link", link);
        ext.put("title", "栏目");
        JSONObject page = new JSONObject();
        page.put("ext", ext);
        // Keyed by channel id, so a later put for the same id replaces the earlier page.
        server.channelPages.put(channelId, page);
    }

    static TopNovelOrVideoFragment waitShown(TopNovelOrVideoFragment fragment) throws Exception {
        // Stops once the loading view is hidden, failed or empty, or after 200 rounds of 50 ms
        // (about 10 s); a timeout is not an error here, so it only shows up as a failing assertion
        // in the caller.
        for (int i = 0; i < 200 && fragment.mLoadingView.isShowing() && !fragment.mLoadingView.isShowFailed()
                && !fragment.mLoadingView.isShowEmpty(); i++) {
            Thread.sleep(50);
            // The sleep gives the network thread time to answer, and idling runs the main-thread
            // callbacks it posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One final idle runs anything posted by the last state change.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void eachContentTypeShowsItsContent() throws Exception {
        String[] shown = {"小说", "视频", "宫格视频", "小说频道", "听书"};
        // Each pair is {targetId, contentType}, matched by index to shown; e.g. index 2 puts
        // channel 12 with target 2 and type 2, and expects the text to start with "宫格视频".
        int[][] types = {{1, 1}, {2, 1}, {2, 2}, {3, 1}, {3, 2}};
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            putColumn(10 + i, types[i][0], types[i][1], "");
            // Builds a JSON array of cloud tabs with channel_id 10 + i, writing "[" before the
            // first entry and "," before each later one; the closing "]" is added at the openHome
            // call.
            columns.append(i == 0 ? "[" : ",").append("{\"tab_name\":\"").append(shown[i]).append("\",\"tab_type\":\"cloud\",\"channel_id\":").append(10 + i).append("}");
        }
        // 首页栏目 tab 逐个点开
        HomeFragment home = BaiduNewsInfoFlowFragmentTest.openHome(server, columns + "]");
        for (int i = 0; i < types.length; i++) {
            // Each tab click yields that channel's fragment, which is waited on separately.
            TopNovelOrVideoFragment fragment = waitShown((TopNovelOrVideoFragment) BaiduNewsInfoFlowFragmentTest.clickColumn(home, i));
            // The title must come first and be followed by a newline; merely containing it
            // anywhere is not enough.
            assertTrue(shown[i], PangolinScreensTest.texts(fragment.getView()).startsWith(shown[i] + "\n"));
        }
    }

    @Test
    public void gamePageNeedsLoginAndAnEmptyLinkShowsAnError() throws Exception {
        // As a guest, channel 20 with target 5 and style 1 ends in the empty state.
        TopNovelOrVideoFragment guest = showColumn(20, 5, 1, "http://127.0.0.1:1/game");
        assertTrue(guest.mLoadingView.isShowEmpty());

        LoginSteps.login(server, "column1", "13800000111");
        // After login, the same channel is rewritten with style 2; the fragment's contentType
        // becomes 7, and its current child is a web view fragment whose url argument is the column
        // link.
        TopNovelOrVideoFragment game = showColumn(20, 5, 2, "http://127.0.0.1:1/game");
        assertEquals(7, game.contentType);
        assertEquals("http://127.0.0.1:1/game", ((SystemWebViewFragment) game.getCurrentFragment()).getArguments().getString("url"));

        // Channel 21 has target 5 and style 1 but an empty link; with the user still logged in,
        // the view shows the error text.
        TopNovelOrVideoFragment broken = showColumn(21, 5, 1, "");
        assertTrue(PangolinScreensTest.texts(broken.getView()).contains("出错啦~"));
    }
}
