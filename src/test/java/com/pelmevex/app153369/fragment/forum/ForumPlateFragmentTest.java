/*
 * Robolectric tests for a forum plate opened as a main-screen tab, served by a shared
 * ReplacementServer. startServer registers plate 41 with a head grid, two sort options and two
 * posts. openPlate builds the main activity with a one-tab forum layout and polls until the
 * failure page appears or the pager adapter exists. posts and firstPost read the first page
 * fragment's recycler and keep only the known post titles, in display order, so tests can assert
 * ordering. Other tests cover the filter popup, an unknown plate, a double tap on the toolbar
 * after a failed load, and paging through plate 42.
 */
package com.pelmevex.app153369.fragment.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.wedgit.ModuleFragmentFactoryTest;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ForumPlateFragmentTest {
    /**
     * Shared by all tests in the class; plate 42 is added only inside the paging test.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // Plate 41 has a type 2106 head module titled 版规 and two sort options, with ids 0 and 1.
        Map<String, Object> plate = JSON.parseObject("{\"fid\":\"41\",\"name\":\"摄影\","
                + "\"head\":[{\"type\":2106,\"line\":1,\"data\":{\"title\":\"版规\",\"show_title\":1,\"item_per_row\":4,\"items\":[]}}],"
                + "\"sort\":[{\"id\":0,\"name\":\"最新发帖\"},{\"id\":1,\"name\":\"最多回复\"}]}");
        server.forumPlates.add(plate);
        // 老照片 is added first and given one reply; 新照片 is added later with none. The default order
        // puts 新照片 first, while sort 1 puts 老照片 first (1 reply versus 0).
        server.addPost(41, 1, "老照片", "a").replies.add("好");
        server.addPost(41, 1, "新照片", "b");
    }

    @After
    public void resetConfig() {
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfig("{}");
    }

    /**
     * Same polling as in the channel tests: at most 200 rounds of 50 ms, each followed by a
     * main-looper idle, for about 10 seconds. It returns without failing on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void collectTexts(View view, List<String> texts) {
        // Only shown TextViews count, so hidden labels stay out. Texts are appended in depth-first
        // tree order.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    static ForumPlateFragment openPlate(String fid) throws InterruptedException {
        // A one-tab layout of type forum. forum_id is passed as a string, the same form as the fid
        // values the server stores.
        MainTabActivity main = ModuleFragmentFactoryTest.openMain("[{\"type\":\"forum\",\"tab_name\":\"摄影\",\"forum_id\":\"" + fid + "\"}]");
        ForumPlateFragment plate = (ForumPlateFragment) ModuleFragmentFactoryTest.openTab(main, 3);
        // A non-null pagerAdapter marks a successful plate load.
        waitFor(() -> plate.mLoadingView.isShowFailed() || plate.pagerAdapter != null);
        return plate;
    }

    static List<String> posts(ForumPlateFragment plate) throws InterruptedException {
        // The first child fragment is taken as the first tab's page.
        ForumPlateReplyFragment page = (ForumPlateReplyFragment) plate.getChildFragmentManager().getFragments().get(0);
        // Waits for exactly two modules, the two posts of plate 41.
        waitFor(() -> page.adapter.getModules().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = texts(page.binding.rvContent);
        // retainAll keeps only the two post titles in their existing order and drops every other
        // label.
        titles.retainAll(java.util.Arrays.asList("老照片", "新照片"));
        return titles;
    }

    // 首页的版块 tab：版块的头部模块、tab、帖子（新帖在前）；有排序方式时显示筛选
    @Test
    public void forumTabShowsHeadModulesTabsAndPosts() throws Exception {
        ForumPlateFragment plate = openPlate("41");

        assertTrue(texts(plate.rv_content).contains("版规"));
        assertEquals("全部", plate.pagerAdapter.getPageTitle(0));
        assertEquals(java.util.Arrays.asList("新照片", "老照片"), posts(plate));
        // The filter icon is expected to be visible because plate 41 has sort options.
        assertEquals(View.VISIBLE, plate.imv_filter.getVisibility());
    }

    // 筛选选“最多回复”：当前 tab 按回复数重排
    @Test
    public void filterSortsTheListByReplies() throws Exception {
        ForumPlateFragment plate = openPlate("41");
        // Waits for the initial list, so the reordering below is seen on a page that has already
        // loaded.
        posts(plate);

        plate.imv_filter.performClick();
        // The popup's content view children are the options; index 1 is the second entry, expected
        // to set sort id 1.
        ViewGroup options = (ViewGroup) plate.filterPopupWindow.getContentView();
        options.getChildAt(1).performClick();
        ForumPlateReplyFragment page = (ForumPlateReplyFragment) plate.getChildFragmentManager().getFragments().get(0);
        // The old list starts with 新照片, so seeing 老照片 first shows that the re-sorted page has
        // arrived.
        waitFor(() -> page.sortId == 1 && "老照片".equals(firstPost(page)));
        assertEquals(java.util.Arrays.asList("老照片", "新照片"), posts(plate));
    }

    /**
     * Returns null while neither post title is shown.
     */
    static String firstPost(ForumPlateReplyFragment page) {
        List<String> titles = texts(page.binding.rvContent);
        titles.retainAll(java.util.Arrays.asList("老照片", "新照片"));
        return titles.isEmpty() ? null : titles.get(0);
    }

    // 版块不存在：失败页
    @Test
    public void unknownPlateShowsFailed() throws Exception {
        // Fid 404 is not among the server's plates.
        assertTrue(openPlate("404").mLoadingView.isShowFailed());
    }

    // 版块加载失败后双击标题栏：仍是失败页
    @Test
    public void doubleTapOnToolbarAfterFailedLoadKeepsFailedPage() throws Exception {
        ForumPlateFragment plate = openPlate("404");

        // Down at t, up 50 ms later, then a second down at t+150. That is 100 ms after the first
        // release and at the same point, which forms a double tap on the toolbar.
        long t = SystemClock.uptimeMillis();
        plate.rl_toolbar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        plate.rl_toolbar.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        plate.rl_toolbar.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));

        assertTrue(plate.mLoadingView.isShowFailed());
    }

    // 列表滑到底加载下一页；最后一页之后 footer 显示“没有更多了”
    @Test
    public void scrollingToTheEndLoadsNextPageUntilNoMore() throws Exception {
        // Plate 42 has no head or sort entries and gets 11 posts, one more than the first page is
        // expected to hold.
        server.forumPlates.add(JSON.parseObject("{\"fid\":\"42\",\"name\":\"旅行\"}"));
        for (int i = 1; i <= 11; i++) {
            server.addPost(42, 1, "游记" + i, "c");
        }
        ForumPlateFragment plate = openPlate("42");
        ForumPlateReplyFragment page = (ForumPlateReplyFragment) plate.getChildFragmentManager().getFragments().get(0);
        // The first load is expected to stop at 10 posts while still reporting more data.
        waitFor(() -> page.adapter.getModules().size() == 10);
        assertTrue(page.adapter.hasMoreData());

        // At most three scrolls, and the loop ends early once the footer state is 1105. Each
        // scroll jumps far past the end to trigger the next-page load, then waits until the footer
        // state leaves 1103.
        for (int i = 0; i < 3 && !page.adapter.getModules().isEmpty() && page.adapter.getFooterState() != 1105; i++) {
            page.binding.rvContent.getRecycleView().scrollBy(0, 100000);
            waitFor(() -> page.adapter.getFooterState() != 1103);
        }
        // 10 posts from the first page plus the 1 remaining post gives 11.
        assertEquals(11, page.adapter.getModules().size());
        assertTrue(texts(page.binding.rvContent).contains("没有更多了"));
    }
}
