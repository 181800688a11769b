/*
 * Starts ReplacementServer once for the class, then writes a layout_setting config with a modules
 * array and launches MainTabActivity, which turns each configured module into a tab after its
 * fixed tabs. openTab clicks a tab and looks up its fragment by the tag "tab" plus the index, so
 * the tests rely on that tagging. The config is reset to an empty JSON object after each test so
 * modules do not carry over.
 */
package com.pelmevex.app153369.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.fragment.HomeFragment;
import com.pelmevex.app153369.fragment.channel.ChannelFragment;
import com.pelmevex.app153369.fragment.forum.ForumPlateFragment;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ModuleFragmentFactoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void resetConfig() {
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfig("{}");
    }

    /** 首页：配置 layout_setting 里的模块排在固定 tab 之后 */
    public static MainTabActivity openMain(String modules) {
        // modules is spliced raw into the JSON text, so callers pass a JSON array literal.
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfig("{\"layout_setting\":{\"modules\":" + modules + "}}");
        return Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
    }

    public static Fragment openTab(MainTabActivity main, int index) {
        // The fragment is looked up right after the click, so the tab's fragment must already be
        // added under tag "tab" + index when performClick returns.
        main.llTab.getChildAt(index).performClick();
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    // 每个配置的模块一个 tab，页面按模块类型：频道、版块、自定义网页；建不出页面的（发布）为占位页
    @Test
    public void configuredModulesBecomeHomeTabs() {
        MainTabActivity main = openMain("[{\"type\":\"channel\",\"tab_name\":\"频道\",\"channel_id\":7},"
                + "{\"type\":\"forum\",\"tab_name\":\"摄影\",\"forum_id\":\"31\"},"
                + "{\"type\":\"define\",\"tab_name\":\"活动\",\"define_direct_type\":1,\"define_direct_url\":\"https://example.test/a\"},"
                + "{\"type\":\"publish\",\"tab_name\":\"发布\"}]");

        // Four modules give 7 children, so 3 fixed tabs sit at indexes 0 to 2 and the modules
        // follow at 3 to 6 in config order.
        assertEquals(7, main.llTab.getChildCount());
        assertEquals("首页", ((TextView) main.llTab.getChildAt(0)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
        assertEquals("频道", ((TextView) main.llTab.getChildAt(3)).getText().toString());
        assertEquals("发布", ((TextView) main.llTab.getChildAt(6)).getText().toString());

        assertTrue(openTab(main, 3) instanceof ChannelFragment);
        ForumPlateFragment forum = (ForumPlateFragment) openTab(main, 4);
        // The forum module's forum_id string "31" reaches the fragment's fid unchanged.
        assertEquals("31", forum.fid);
        assertTrue(openTab(main, 5) instanceof SystemWebViewFragment);
        assertTrue(openTab(main, 6) instanceof MainTabActivity.TabPlaceholderFragment);
    }
}
