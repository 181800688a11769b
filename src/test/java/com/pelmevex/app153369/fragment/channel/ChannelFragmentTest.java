/*
 * Robolectric tests for the channel tab of the main screen, fed by pages stored on a shared
 * ReplacementServer. Each test puts a JSON page under a channel id in server.channelPages.
 * openChannel then builds the main activity with a one-tab channel layout, opens that tab and
 * polls until the fragment shows the failure page, the empty page or at least one module. The
 * page, GRID and row helpers assemble head and feed JSON. find walks the recycler's view tree for
 * a label so that taps and assertions can target it. resetConfig puts an empty config back after
 * every test.
 */
package com.pelmevex.app153369.fragment.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.weather.SearchCityActivity;
import com.pelmevex.app153369.activity.weather.WeatherDetailActivity;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTextGridAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.LeftPictureAdapter;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.wedgit.ModuleFragmentFactoryTest;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelFragmentTest {
    /**
     * Started once for the class and shared by every test. The tests use distinct channel ids (7
     * to 13), so pages stored by one test never collide with another's.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void resetConfig() {
        // Replaces whatever config a test left behind with an empty JSON object, so each test
        // begins from the same config.
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfig("{}");
    }

    /**
     * Polls the condition up to 200 times, sleeping 50 ms and draining the main looper each round,
     * so it gives up after about 10 seconds. It returns silently on timeout; the assertions that
     * follow are what fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs whatever has been posted to the main thread since the last round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search in child index order that returns the first TextView whose text equals
     * the given string exactly, or null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ChannelFragment openChannel(int channelId) throws InterruptedException {
        // Lays out a single channel tab pointing at the given id, so the requested page is what
        // the fragment loads.
        MainTabActivity main = ModuleFragmentFactoryTest.openMain("[{\"type\":\"channel\",\"tab_name\":\"频道\",\"channel_id\":" + channelId + "}]");
        // Index 3 is the tab position the shared factory helper is asked for. The cast fails if
        // that tab is not a ChannelFragment.
        ChannelFragment channel = (ChannelFragment) ModuleFragmentFactoryTest.openTab(main, 3);
        // Stops on any of three outcomes: the failure page, the empty page, or at least one module
        // in the adapter.
        waitFor(() -> channel.mLoadingView.isShowFailed() || channel.mLoadingView.isShowEmpty() || !channel.adapter.getModules().isEmpty());
        // One more idle after the wait lets the recycler bind and lay out the rows that the
        // modules produced.
        shadowOf(Looper.getMainLooper()).idle();
        return channel;
    }

    static String page(String head, String feed) {
        // Wraps the pieces in head and feed arrays; empty strings give empty arrays, e.g. page("",
        // "") yields {"head":[],"feed":[]}.
        return "{\"head\":[" + head + "],\"feed\":[" + feed + "]}";
    }

    /**
     * A type 2106 head module with a title and one grid item at four per row. The first test
     * expects it to become an InfoFlowTextGridAdapter.
     */
    static final String GRID = "{\"type\":2106,\"line\":1,\"data\":{\"title\":\"便民\",\"show_title\":1,\"item_per_row\":4,"
            + "\"items\":[{\"id\":1,\"title\":\"找工作\",\"desc\":\"急聘\",\"direct\":\"https://example.test/jobs\"}]}}";

    static String row(int id, String title) {
        // A type 109 feed row whose direct link ends in /post/ followed by the id; the tap test
        // checks this for id 3.
        return "{\"type\":109,\"line\":1,\"data\":{\"id\":" + id + ",\"title\":\"" + title + "\",\"direct\":\"https://example.test/post/" + id + "\"}}";
    }

    // 首页的频道 tab：服务器给的头部模块（文字宫格）和列表行按顺序显示；点一行打开它的链接
    @Test
    public void channelTabShowsModuleRowsAndTapOpensTheLink() throws Exception {
        server.channelPages.put(7, JSON.parseObject(page(GRID, row(3, "周末去哪玩"))));
        ChannelFragment channel = openChannel(7);

        // One head module plus one feed row gives two modules, with the head first.
        assertEquals(2, channel.adapter.getModules().size());
        assertTrue(channel.adapter.getModules().get(0) instanceof InfoFlowTextGridAdapter);
        assertTrue(channel.adapter.getModules().get(1) instanceof LeftPictureAdapter);
        assertNotNull(find(channel.recyclerView, "便民"));
        assertNotNull(find(channel.recyclerView, "找工作"));
        View row = find(channel.recyclerView, "周末去哪玩");

        ((View) row.getParent()).performClick();
        // Only the recorded intent is inspected; Robolectric records started activities instead of
        // launching them.
        Intent link = shadowOf(channel.getActivity()).getNextStartedActivity();
        assertEquals(SystemWebviewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://example.test/post/3", link.getStringExtra("url"));
    }

    // 不认识的模块类型不显示，其余照常
    @Test
    public void unknownModuleTypeIsSkipped() throws Exception {
        // The unknown type 99999 head module is dropped while the type 109 row still renders,
        // which leaves one module.
        server.channelPages.put(8, JSON.parseObject(page("{\"type\":99999,\"line\":1,\"data\":{\"title\":\"新样式\"}}", row(4, "老样式"))));
        ChannelFragment channel = openChannel(8);

        assertEquals(1, channel.adapter.getModules().size());
        assertNotNull(find(channel.recyclerView, "老样式"));
    }

    // 没有内容显示空页；频道不存在显示失败页，点重试再请求
    @Test
    public void emptyChannelShowsEmptyAndMissingChannelRetries() throws Exception {
        server.channelPages.put(9, JSON.parseObject(page("", "")));
        assertTrue(openChannel(9).mLoadingView.isShowEmpty());

        // Removing id 10 first guarantees the server has no page for it, whatever was stored
        // before.
        server.channelPages.remove(10);
        ChannelFragment missing = openChannel(10);
        assertTrue(missing.mLoadingView.isShowFailed());
        // The page is added only after the failure is shown, so its content can only appear
        // through the retry click below.
        server.channelPages.put(10, JSON.parseObject(page("", row(5, "补上了"))));
        missing.mLoadingView.performClick();
        // The retry reloads in the background, so the test polls for modules before it searches
        // the tree.
        waitFor(() -> !missing.adapter.getModules().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(missing.recyclerView, "补上了"));
    }

    // 天气模块：点了看所在城市的天气；定位失败（weather_type -1）时去选城市
    @Test
    public void weatherRowOpensTheCityOrCitySearch() throws Exception {
        // weather_type 1 with a city gives a located weather row; its city is passed on as the
        // city_name extra.
        server.channelPages.put(11, JSON.parseObject(page("{\"type\":207,\"line\":1,\"data\":{\"tips\":\"晴 25℃\",\"city\":\"杭州\",\"weather_type\":1}}", "")));
        ChannelFragment channel = openChannel(11);
        channel.recyclerView.findViewById(R.id.ll_weather).performClick();
        Intent detail = shadowOf(channel.getActivity()).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("杭州", detail.getStringExtra("city_name"));

        // With no city and weather_type -1, the same tap is expected to lead to city search
        // instead.
        server.channelPages.put(12, JSON.parseObject(page("{\"type\":207,\"line\":1,\"data\":{\"tips\":\"定位失败\",\"weather_type\":-1}}", "")));
        ChannelFragment noLocation = openChannel(12);
        noLocation.recyclerView.findViewById(R.id.ll_weather).performClick();
        assertEquals(SearchCityActivity.class.getName(),
                shadowOf(noLocation.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    // 任务模块：要登录的任务，未登录时点了先去登录
    @Test
    public void taskNeedingLoginSendsGuestToLogin() throws Exception {
        // need_login 1 on the only task item makes the tap require a signed-in user.
        server.channelPages.put(13, JSON.parseObject(page("{\"type\":216,\"line\":1,\"data\":{\"title\":\"每日任务\",\"show_title\":1,"
                + "\"items\":[{\"task_id\":1,\"title\":\"签到\",\"direct\":\"https://example.test/sign\",\"need_login\":1}]}}", "")));
        ChannelFragment channel = openChannel(13);
        assertNotNull(find(channel.recyclerView, "签到"));
        // smv_image1 is the view for the first task item. The tap is expected to redirect to login
        // rather than follow the task link.
        channel.recyclerView.findViewById(R.id.smv_image1).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(channel.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
