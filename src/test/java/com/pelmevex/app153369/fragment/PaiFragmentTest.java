/*
 * Covers the Pai tab, the third bottom tab of MainTabActivity, with a ReplacementServer started
 * for the class. openTab clicks the tab, looks the fragment up under tag tab2 and waits through
 * ForumFragmentTest.waitFor until its loading view hides; start builds the main activity. One test
 * seeds topics and hot bars and checks the header, the page titles and navigation while logged
 * out. The other logs in and checks the two choices of the publish dialog.
 */
package com.pelmevex.app153369.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.Pai.PaiPublishActivity;
import com.pelmevex.app153369.activity.Pai.Pai_WeekorMonthHotWithChooseActivity;
import com.pelmevex.app153369.wedgit.PaiPublishDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiFragmentTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Stops any server another test class left running, then starts this class's own.
        ReplacementServer.stop();
        server = ReplacementServer.start();
    }

    /**
     * Builds a minimal entry with empty icon and direct fields, used for both server.paiTopics and
     * server.paiBars.
     */
    static Map<String, Object> item(String name) {
        Map<String, Object> item = new HashMap<>();
        item.put("name", name);
        item.put("icon", "");
        item.put("direct", "");
        return item;
    }

    static PaiFragment openTab(MainTabActivity main) throws InterruptedException {
        ((TextView) main.llTab.getChildAt(2)).performClick();
        PaiFragment pai = (PaiFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // On timeout this returns without failing, so a slow load shows up in later assertions.
        ForumFragmentTest.waitFor(() -> !pai.mLoadingView.isShowing());
        return pai;
    }

    static MainTabActivity start() {
        return Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
    }

    // 首页点“动态”tab：推荐话题、热门栏、两个分页；未登录点发布去登录；点热门栏打开热门动态
    @Test
    public void paiTabShowsRecommendHeader() throws Exception {
        server.paiTopics.clear();
        server.paiTopics.add(item("周末去哪儿"));
        server.paiBars.clear();
        server.paiBars.add(item("今日热门"));
        MainTabActivity main = start();
        PaiFragment pai = openTab(main);
        // Topic rows bind after the loading view hides, so the test waits for the single seeded
        // topic.
        ForumFragmentTest.waitFor(() -> pai.rvTopic.getChildCount() == 1);

        assertEquals(View.VISIBLE, pai.llRecommendTopic.getVisibility());
        ViewGroup topic = (ViewGroup) pai.rvTopic.getChildAt(0);
        // The topic name is shown wrapped in # marks.
        assertEquals("#周末去哪儿#", ((TextView) topic.getChildAt(1)).getText().toString());
        assertEquals("今日热门", ((TextView) pai.rvHot.getChildAt(0)).getText().toString());
        assertEquals("最新动态", pai.viewPager.getAdapter().getPageTitle(0));
        assertEquals("好友动态", pai.viewPager.getAdapter().getPageTitle(1));

        // Logged out, the publish button leads to login rather than the publish dialog.
        pai.imv_pai.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        pai.rlDayHotTop.performClick();
        assertEquals(Pai_WeekorMonthHotWithChooseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // 登录后发布：选“发图文”打开发布页；选“拍视频”而相机权限被拒，提示“没有相机权限”
    @Test
    public void publishChoicesAndDeniedCamera() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        LoginSteps.login(server, "pai_publisher", "");
        MainTabActivity main = start();
        PaiFragment pai = openTab(main);

        pai.imv_pai.performClick();
        // The publish button opens PaiPublishDialog, and the latest dialog is taken as that
        // instance.
        PaiPublishDialog dialog = (PaiPublishDialog) ShadowDialog.getLatestDialog();
        dialog.tvPhoto.performClick();
        assertEquals(PaiPublishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        pai.imv_pai.performClick();
        ((PaiPublishDialog) ShadowDialog.getLatestDialog()).tvVideo.performClick();
        // The denied camera result is delivered by hand with request code 0, and the fragment
        // answers with a toast.
        pai.onRequestPermissionsResult(0, new String[]{android.Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有相机权限", ShadowToast.getTextOfLatestToast());
    }
}
