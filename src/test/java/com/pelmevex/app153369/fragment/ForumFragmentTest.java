/*
 * Exercises the forum tab of MainTabActivity against one ReplacementServer per class. Each test
 * builds the main activity, clicks the second bottom tab and finds ForumFragment under tag tab1.
 * It then checks the hot plates, the sort tab titles and which activity the publish button starts.
 * waitFor is also used by PaiFragmentTest: it polls up to 200 rounds of 50 ms, idling the main
 * looper each round, and returns without failing on timeout. The second test changes site settings
 * and AppConfig and restores both in finally.
 */
package com.pelmevex.app153369.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.activity.Forum.SelectTypeActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.common.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ForumFragmentTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds the minimal plate entry that server.forumPlates holds: fid, name and an empty logo.
     */
    static Map<String, Object> plate(String fid, String name) {
        Map<String, Object> plate = new HashMap<>();
        plate.put("fid", fid);
        plate.put("name", name);
        plate.put("logo", "");
        return plate;
    }

    // 首页点“论坛”tab：热门版块（帖子多的在前，加“全部版块”入口）、排序 tab；点版块打开版块页；未登录点发帖去登录
    @Test
    public void forumTabShowsHotPlatesAndSortTabs() throws Exception {
        server.forumPlates.clear();
        server.forumPlates.add(plate("31", "摄影"));
        server.forumPlates.add(plate("32", "美食"));
        // One post in plate 32 makes it the busier plate, so it is expected first even though it
        // was added second.
        server.addPost(32, 1, "好吃的", "面");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
        ((TextView) main.llTab.getChildAt(1)).performClick();
        ForumFragment forum = (ForumFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        // The plate pager fills asynchronously; a first child view means the hot plates have
        // arrived.
        waitFor(() -> forum.viewPager.getChildCount() > 0);

        ViewGroup page = (ViewGroup) forum.viewPager.getChildAt(0);
        assertEquals("美食", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("摄影", ((TextView) page.getChildAt(1)).getText().toString());
        // The third child is the all-plates entry that follows the plates, not a plate of its own.
        assertEquals("全部版块", ((TextView) page.getChildAt(2)).getText().toString());
        assertEquals("24小时热门", forum.vp_content.getAdapter().getPageTitle(0));
        assertEquals("最新回复", forum.vp_content.getAdapter().getPageTitle(2));

        page.getChildAt(0).performClick();
        Intent plate = shadowOf(main).getNextStartedActivity();
        assertEquals(ForumPlateActivity.class.getName(), plate.getComponent().getClassName());
        assertEquals("32", plate.getStringExtra("fid"));

        // No user is logged in during this test, so publishing leads to LoginActivity.
        forum.imv_publish.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // 站点设置：默认排序 postdate 排在第一页；版块类型不为 0 时，登录用户发帖先选版块
    @Test
    public void siteSettingsPickSortOrderAndPublishPage() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // The login makes publishing possible, and the base settings are reloaded after sort_key
        // and plate_type change so AppConfig holds them before the activity is built.
        LoginSteps.login(server, "forum_poster", "");
        server.settings.put("sort_key", "postdate");
        server.settings.put("plate_type", "1");
        // reset followed by requestBaseSetting forces a fresh fetch, and waitFor holds until it
        // has loaded.
        AppConfig.getInstance().reset();
        AppConfig.getInstance().requestBaseSetting(null);
        waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded());
        try {
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
            ((TextView) main.llTab.getChildAt(1)).performClick();
            ForumFragment forum = (ForumFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
            // With sort_key postdate the first sort page is titled 最新发布 instead of 24小时热门.
            assertEquals("最新发布", forum.vp_content.getAdapter().getPageTitle(0));

            forum.imv_publish.performClick();
            // A plate_type other than 0 sends a logged-in user to SelectTypeActivity before
            // publishing.
            assertEquals(SelectTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Removing the settings and resetting AppConfig keeps later tests on the defaults.
            server.settings.remove("sort_key");
            server.settings.remove("plate_type");
            AppConfig.getInstance().reset();
        }
    }
}
