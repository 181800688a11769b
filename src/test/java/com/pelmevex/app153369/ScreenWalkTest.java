/*
 * Walks the app on a 360x740 dp xhdpi screen using simulated touches only. It fills the
 * replacement server with one home column, a feed that links to a post, a forum plate, a pai post
 * and a stored post, then launches the start page. Each step taps a view with ScreenCheck.tap, and
 * open asserts that the tap started the expected activity before building it from that intent. At
 * each screen check waits for loading views to clear, records the ScreenCheck faults and saves a
 * shot. The faults list is shared, so every screen is checked before the final assertion reports
 * them all together.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.StartActivity;
import com.pelmevex.app153369.activity.login.LoginSmsActivity;
import com.pelmevex.app153369.fragment.pai.PaiActiveFragmentTest;
import com.pelmevex.app153369.wedgit.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;
import server.ScreenCheck;
import server.Wait;

/**
 * 360 x 740 dp 的手机上从启动页一路点进去（底部各 tab、帖子、游客点回复去登录、短信登录）：
 * 每屏显示着的字和可点的控件不是 0 px、不出屏、不被盖住，每一步都由触摸点到
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Test
    public void walkFromStartByTouch() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        // The column's channel_id 11 is the key for channelPages below, and its feed item's title
        // is the text the walk later waits for and taps.
        server.homeColumns.add(JSON.parseObject("{\"tab_id\":1,\"tab_name\":\"推荐\",\"tab_type\":\"channel\",\"channel_id\":11}"));
        server.channelPages.put(11, JSON.parseObject("{\"feed\":[{\"type\":109,\"line\":1,\"data\":{\"id\":1,"
                + "\"title\":\"周末去哪玩\",\"direct\":\"app153369://SystemPostActivity?tid=1\"}}]}"));
        server.forumPlates.add(JSON.parseObject("{\"fid\":\"1\",\"name\":\"摄影\",\"logo\":\"\"}"));
        server.paiPosts.add(PaiActiveFragmentTest.post(1, 5, "小王", "早上好", 3));
        // Adds an author account and a post with the same title as the feed item, so the post page
        // has data to load.
        server.addPost(1, server.addUser("editor", "pw", "13800000001").id, "周末去哪玩", "去公园拍照");
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().visible().get();
        check(start, "start");
        // Idling for the splash time only after configDone is true lets the delayed jump run once
        // start-up config is in, so the next started intent is the main tab.
        Wait.waitFor(() -> start.configDone);
        // Advances the paused main-looper clock by SPLASH_TIME, which runs the splash page's
        // delayed tasks without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartActivity.SPLASH_TIME));

        MainTabActivity main = open(start, MainTabActivity.class);
        View root = main.getWindow().getDecorView();
        Wait.waitFor(() -> find(root, "周末去哪玩") != null);
        check(main, "tab0");
        // Tabs are tapped from last to first, so the loop ends back on tab 0, whose feed holds the
        // item tapped next.
        for (int i = main.llTab.getChildCount() - 1; i >= 0; i--) {
            View tab = main.llTab.getChildAt(i);
            // 底栏横向滑到这个 tab
            tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);
            ScreenCheck.tap(tab);
            // currentTab must equal the tapped index, which shows that the touch switched the tab
            // and not a direct call.
            assertEquals("tab " + i + " is reached by a touch", i, main.currentTab);
            check(main, "tab" + i);
        }

        Wait.waitFor(() -> find(root, "周末去哪玩") != null);
        ScreenCheck.tap(find(root, "周末去哪玩"));
        SystemPostActivity post = open(main, SystemPostActivity.class);
        // Waits until the post page shows the "1/1" text, which only appears after its data
        // arrives.
        Wait.waitFor(() -> find(post.getWindow().getDecorView(), "1/1") != null);
        check(post, "post");

        // 游客点「说点什么吧」去登录，登录页点短信登录
        ScreenCheck.tap(post.findViewById(R.id.tv_say_post));
        LoginActivity login = open(post, LoginActivity.class);
        check(login, "login");
        ScreenCheck.tap(login.findViewById(R.id.tv_sms_login));
        check(open(login, LoginSmsActivity.class), "sms-login");
        // Every screen's faults are joined one per line, so a single failure reports the whole
        // walk.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    // 上一屏由触摸打开的下一屏，按它的 Intent 建起来
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The null check comes first, so a tap that started nothing fails this assertion and not
        // with a NullPointerException from getComponent.
        assertTrue(type.getSimpleName() + " is opened by a touch", next != null && type.getName().equals(next.getComponent().getClassName()));
        // Building from the recorded intent passes its extras and data to the new page; visible()
        // gives it a real window so it is laid out, can be touched and can be drawn.
        T activity = Robolectric.buildActivity(type, next).setup().visible().get();
        settle();
        return activity;
    }

    /**
     * Runs main-looper tasks that fall due within the next 500 ms, letting posted layout and
     * animation steps finish.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and fills
     * across all check calls of one walk.
     */
    private final List<String> faults = new ArrayList<>();

    // 每屏的毛病记下来、截图，走完再一起报
    private void check(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 页面的请求回来、加载层收起后再看
        Wait.waitFor(() -> !loading(root));
        settle();
        // Measured only after settling, so the faults describe the final layout and not a
        // half-loaded one.
        List<String> found = ScreenCheck.faults(root);
        // The full view dump is printed only when faults were found; the shot path is printed for
        // every screen.
        System.out.println(name + ": " + ScreenCheck.shot(root, "walk-" + name) + (found.isEmpty() ? "" : "\n" + ScreenCheck.dump(root)));
        for (String fault : found) {
            faults.add(name + ": " + fault);
        }
    }

    /**
     * Returns true while any visible LoadingView shows none of its empty, failed or privacy
     * states; views under a hidden parent are skipped, so a hidden loading layer never blocks the
     * wait.
     */
    private static boolean loading(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof LoadingView) {
            LoadingView state = (LoadingView) view;
            return !state.isShowEmpty() && !state.isShowFailed() && !state.isShowPrivacy();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches depth first and returns the first visible TextView whose text equals the string
     * exactly, or null. contentEquals also compares styled text, and skipping hidden subtrees
     * means a tap never lands on a view that is not shown.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
