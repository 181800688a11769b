/*
 * Drives the Baidu feed fragment under Robolectric against one ReplacementServer per class, seeded
 * with a single feed column of four items. Tests reach the fragment in one of two ways: through
 * MainTabActivity's home tab with openHome and then clickColumn, or directly with openColumn.
 * Either way ends in waitLoaded before anything is asserted. setUp reinitialises the database,
 * restores the app key setting and empties the server's token and show records, so each test
 * counts them from zero. The server's homeColumns and settings are static and stay shared across
 * the tests in the class.
 */
package com.pelmevex.app153369.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.activity.pangolin.PangolinScreensTest;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import database.DbInitializer;
import lib.app.core.event.column.RefreshFeedEvent;
import preference.PreferenceStore;
import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class BaiduNewsInfoFlowFragmentTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // 栏目 7 是类别 1001 的百度信息流：无图、一图、三图、视频各一条
        server.columnPages.put(7, JSON.parseObject("{\"ext\":{\"content_type\":1001}}"));
        // The four items are news with zero, one and three images plus one item of kind 30 with
        // video extras, one for each row kind the tests expect.
        String[] items = {
                "{\"id\":\"b1\",\"title\":\"无图新闻\",\"item_type\":0,\"readCounts\":120}",
                "{\"id\":\"b2\",\"title\":\"一图新闻\",\"item_type\":0,\"images\":[\"http://127.0.0.1:1/1.png\"]}",
                "{\"id\":\"b3\",\"title\":\"三图新闻\",\"item_type\":0,\"images\":[\"http://127.0.0.1:1/1.png\",\"http://127.0.0.1:1/2.png\",\"http://127.0.0.1:1/3.png\"]}",
                "{\"id\":\"b4\",\"title\":\"江边视频\",\"item_type\":30,\"bigPicUrl\":\"//127.0.0.1:1/v.png\",\"extend\":{\"video\":{\"play_counts\":\"35\",\"duration\":\"75\"}}}"};
        for (String text : items) {
            JSONObject item = JSON.parseObject(text);
            item.put("catInfo", JSON.parseObject("{\"id\":1001,\"name\":\"本地\"}"));
            item.put("source", "本地新闻网");
            item.put("updateTime", "2026-12-16 08:00:00");
            // showDc points at the server's report endpoint keyed by item id, which fills
            // server.baiduShows when a row is shown.
            item.put("showDc", java.util.Collections.singletonList(server.baseUrl() + "baidu/report?id=" + item.getString("id")));
            // detailUrl ends in news/<id>, which everyRowKindOpensItsDetailPage compares with the
            // url extra of the started intent.
            item.put("detailUrl", server.baseUrl() + "news/" + item.getString("id"));
            server.baiduItems.add(item);
        }
    }

    @Before
    public void setUp() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // The key is set again here because siteWithoutTheFeedShowsTheFailedView removes it.
        server.settings.put("baidu_app_key", "key1");
        server.baiduTokens.clear();
        server.baiduShows.clear();
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity without the home tab; commitNow attaches it
     * synchronously, so the loading view exists before waitLoaded polls it.
     */
    static BaiduNewsInfoFlowFragment openColumn(int colId) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaiduNewsInfoFlowFragment fragment = BaiduNewsInfoFlowFragment.newColumnInstance(colId, 0, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return waitLoaded(fragment);
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, draining the main looper each round, until the
     * loading view hides or turns into its failed state; on timeout it returns without failing, so
     * the next assertion reports it.
     */
    static BaiduNewsInfoFlowFragment waitLoaded(BaiduNewsInfoFlowFragment fragment) throws Exception {
        for (int i = 0; i < 200 && fragment.mLoadingView.isShowing() && !fragment.mLoadingView.isShowFailed(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    // 应用的方式：启动 MainTabActivity，首页 tab 显示首页栏目 columns
    public static HomeFragment openHome(ReplacementServer server, String columns) throws Exception {
        // The columns are cleared first because the static server still holds the previous test's
        // columns.
        server.homeColumns.clear();
        server.homeColumns.addAll(JSON.parseArray(columns, JSONObject.class));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Home columns arrive asynchronously; a pager adapter appearing means they loaded, and the
        // wait has the same 10 s bound as waitLoaded.
        for (int i = 0; i < 200 && home.viewPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    // 点首页第 index 个栏目 tab
    public static Fragment clickColumn(HomeFragment home, int index) {
        ((ViewGroup) home.tabLayout.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the tag format FragmentPagerAdapter gives its pages, android:switcher:<pager
        // id>:<position>, so the result is null if that page was never created.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
    }

    @Test
    public void columnFeedShowsTheFourRowKinds() throws Exception {
        // Index 1 is the Baidu tab because the channel tab comes first in the JSON.
        BaiduNewsInfoFlowFragment fragment = waitLoaded((BaiduNewsInfoFlowFragment) clickColumn(openHome(server,
                "[{\"tab_name\":\"推荐\",\"tab_type\":\"channel\",\"channel_id\":3},{\"tab_id\":7,\"tab_name\":\"本地\",\"tab_type\":\"baidu\"}]"), 1));

        List<Integer> types = new ArrayList<>();
        for (QfModuleAdapter module : fragment.delegateAdapter.getModules()) {
            // One module per item, so the first view type of each module, in order, has to match
            // the four seeded items from b1 to b4.
            types.add(module.getItemViewType(0));
        }
        assertEquals("[111, 112, 113, 114]", types.toString());
        assertTrue(PangolinScreensTest.texts(fragment.getView()).contains("无图新闻"));
        // Position 3 is the video row b4; scrolling it into view binds it, and that is what sends
        // its show report.
        fragment.pullRefreshRecycleView.getRecycleView().scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PangolinScreensTest.texts(fragment.getView()).contains("江边视频"));
        // The report reaches the server asynchronously; poll up to 100 times at 50 ms, then check
        // that b4 was counted exactly once.
        for (int i = 0; i < 100 && !server.baiduShows.containsKey("b4"); i++) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(1), server.baiduShows.get("b4"));
    }

    // 每种行（无图、一图、三图、视频）点开都是这条新闻的详情页
    @Test
    public void everyRowKindOpensItsDetailPage() throws Exception {
        HomeFragment home = openHome(server, "[{\"tab_id\":7,\"tab_name\":\"本地\",\"tab_type\":\"baidu\"}]");
        BaiduNewsInfoFlowFragment fragment = waitLoaded((BaiduNewsInfoFlowFragment) clickColumn(home, 0));
        RecyclerView list = fragment.pullRefreshRecycleView.getRecycleView();
        // Each row is scrolled into view so that its holder exists, then clicked; the intents must
        // open news/b1 through news/b4 in turn.
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ((BaseView) list.findViewHolderForAdapterPosition(i)).contentView.performClick();
            Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
            assertEquals(BaiduInfoFlowDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(server.baseUrl() + "news/b" + (i + 1), detail.getStringExtra("url"));
        }
    }

    // 第一页之后收到刷新：重取第一页，列表换成新的第一页，不接在后面
    @Test
    public void refreshAfterTheFirstPageReplacesTheList() throws Exception {
        BaiduNewsInfoFlowFragment fragment = openColumn(7);
        // The first module is kept so a replaced list can be detected by identity.
        QfModuleAdapter first = fragment.delegateAdapter.getModules().get(0);

        MyApplication.getBus().post(new RefreshFeedEvent());
        // Waits until the count changes or the first module is a new object; a count of 4
        // afterwards means the refreshed page replaced the list rather than growing it to 8.
        Wait.waitFor(() -> fragment.delegateAdapter.getModules().size() != 4 || fragment.delegateAdapter.getModules().get(0) != first);
        assertEquals(4, fragment.delegateAdapter.getModules().size());
    }

    @Test
    public void storedTokenIsReusedUntilItExpires() throws Exception {
        // The first open fetches a token, and the app stores it in preferences under "token".
        openColumn(7);
        assertEquals(1, server.baiduTokens.size());
        assertEquals(server.baiduTokens.keySet().iterator().next(), PreferenceStore.getInstance().getString("token", ""));

        openColumn(7);
        assertEquals(1, server.baiduTokens.size());

        // expire is in epoch seconds; one second before now marks the stored token expired, so the
        // next open fetches a second token.
        PreferenceStore.getInstance().putLong("expire", System.currentTimeMillis() / 1000 - 1);
        openColumn(7);
        assertEquals(2, server.baiduTokens.size());
    }

    @Test
    public void siteWithoutTheFeedShowsTheFailedView() throws Exception {
        // Without the app key the feed cannot load, and the fragment has to end in its failed
        // view.
        server.settings.remove("baidu_app_key");
        BaiduNewsInfoFlowFragment fragment = openColumn(7);
        assertTrue(fragment.mLoadingView.isShowFailed());
    }
}
