/*
 * Drives the novel, reading-record, article, grid-video, full-screen-video and collected-video
 * screens under Robolectric, checking what text each screen shows and what it releases when
 * destroyed. The data comes from in-memory singletons, which `setUp` empties before each test so
 * nothing added in one test reaches the next. `open` builds an activity through its start
 * lifecycle and drains the main looper. `texts` flattens the visible text of a view tree so the
 * assertions can search it with `contains`.
 */
package com.pelmevex.app153369.activity.pangolin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import article.FragmentTabManager;
import database.DbInitializer;
import novel.NovelManager;
import novel.NovelRecord;
import video.VideoManager;

@RunWith(RobolectricTestRunner.class)
public class PangolinScreensTest {

    @Before
    public void setUp() {
        // The manager singletons are static and live for the whole JVM run, so their lists are
        // cleared here rather than relying on a fresh process.
        DbInitializer.init(RuntimeEnvironment.getApplication());
        VideoManager.getInstance().videos.clear();
        VideoManager.getInstance().favourites.clear();
        NovelManager.getInstance().records.clear();
    }

    /**
     * Sets the target class on the caller's intent, so the caller's intent object is changed. It
     * runs create, start and resume through `setup`, then idles the main looper so posted work
     * such as dialogs or list fills has run before the test asserts.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    // 页面上看得见的文字
    public static String texts(View view) {
        // `isShown` is false when the view or any ancestor is not visible, so a hidden container
        // removes its whole subtree from the result.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // TextView subclasses such as Button count too. Each text ends with a newline, so the
        // texts of neighbouring views cannot join into a false match.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Visits children depth first, in child order, so text comes out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Starts from the decor view so that toolbar and dialog-free window decoration text is
     * included, not only the content view.
     */
    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void novelScreenShowsNovelsAndTheDisclaimerOnlyOnce() {
        Activity first = open(NovelActivity.class, new Intent()).get();
        assertTrue(texts(first).contains("小说"));
        // The disclaimer is looked for in the newest dialog's window, not in the activity's own
        // view tree.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本服务由番茄小说提供"));
        ShadowDialog.getLatestDialog().dismiss();

        open(NovelActivity.class, new Intent());
        // `getLatestDialog` still returns the dialog dismissed above; if the second open had shown
        // a new dialog, that dialog would be the latest and would be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void readRecordsAreListedAndNoRecordShowsTheEmptyView() {
        NovelReadRecordActivity empty = (NovelReadRecordActivity) open(NovelReadRecordActivity.class, new Intent()).get();
        // With the record list empty, the screen puts its loading view into the empty state.
        assertTrue(empty.mLoadingView.isShowEmpty());

        NovelManager.getInstance().records.add(new NovelRecord("三体"));
        Activity activity = open(NovelReadRecordActivity.class, new Intent()).get();
        assertTrue(texts(activity).contains("三体"));
    }

    @Test
    public void articleScreenShowsTheAskedTabTypeAndReleasesItOnExit() {
        Intent intent = new Intent().putExtra("type", ArticleActivity.TabType.MULTI_TAB);
        ActivityController<ArticleActivity> controller = open(ArticleActivity.class, intent);
        assertTrue(texts(controller.get()).contains("文章频道"));
        // Opening with MULTI_TAB registers its fragment under this key; the key is checked again
        // after destroy.
        assertTrue(FragmentTabManager.getInstance().fragments.containsKey("ArticleActivity_multi"));

        controller.pause().stop().destroy();
        assertFalse(FragmentTabManager.getInstance().fragments.containsKey("ArticleActivity_multi"));
    }

    @Test
    public void gridVideosAreShownAndAnEmptyListShowsTheEmptyView() {
        PangolinGridVideoActivity empty = (PangolinGridVideoActivity) open(PangolinGridVideoActivity.class, new Intent()).get();
        assertTrue(empty.mLoadingView.isShowEmpty());

        // Videos are maps, and the grid reads the title from the "title" key.
        VideoManager.getInstance().videos.add(Collections.singletonMap("title", "江边日落"));
        PangolinGridVideoActivity activity = (PangolinGridVideoActivity) open(PangolinGridVideoActivity.class, new Intent()).get();
        // Once there is data the loading view is hidden, as well as the title being listed.
        assertFalse(activity.mLoadingView.isShowing());
        assertTrue(texts(activity).contains("江边日落"));
    }

    @Test
    public void fullScreenVideosAreShownAndReleasedOnExit() {
        VideoManager.getInstance().videos.add(Collections.singletonMap("title", "江边日落"));
        ActivityController<PangolinFullVideoActivity> controller = open(PangolinFullVideoActivity.class, new Intent());
        assertTrue(texts(controller.get()).contains("江边日落"));

        controller.pause().stop().destroy();
        // The full-screen screen keeps its fragment in VideoManager under its own class name until
        // it is destroyed.
        assertFalse(VideoManager.getInstance().fragments.containsKey("PangolinFullVideoActivity"));
    }

    @Test
    public void collectedVideosAreShown() {
        VideoManager.getInstance().favourites.add(Collections.singletonMap("title", "收藏的猫"));
        Activity activity = open(UserCollectVideoActivity.class, new Intent()).get();
        assertTrue(texts(activity).contains("收藏的猫"));
    }
}
