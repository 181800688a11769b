/*
 * Robolectric test for the friend-making feed page, hosted in a bare FragmentActivity. It restarts
 * the ReplacementServer and sets a notice and a greeting. It registers one other user and a
 * logged-in user, each with a meet profile, then checks the notice row and the first person row.
 * Next it sends a greeting through the dialog and waits for the success toast. Finally it closes
 * the notice and checks that the notice leaves the top list and that the preference flag is stored
 * as false.
 */
package com.pelmevex.app153369.fragment.pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Pai.Pai_NewForumSquareActivityTest;
import com.wangjing.utilslibrary.ClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import database.DbInitializer;
import preference.PreferenceStore;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiFriendFragmentTest {

    // 首页“交友”模块页：顶部公告、交友的人（不含自己）；打招呼选一句后发出；关掉公告后不再显示
    @Test
    public void datingFeedWithNoticeAndHi() throws Exception {
        ReplacementServer.stop(); // 推荐列表按服务端全部用户算：从空的替代服务开始
        ReplacementServer server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // The text that the notice row at the top is expected to show.
        server.settings.put("meet_notice", "新人请先完善资料");
        server.meetProfiles.clear();
        // Both users get an empty profile keyed by user id. dating_me is also logged in, and only
        // dating_b is expected as the first row.
        server.meetProfiles.put(server.addUser("dating_b", "secret1", "").id, new JSONObject());
        server.meetProfiles.put(LoginSteps.login(server, "dating_me", "").id, new JSONObject());
        // Greeting text registered under id 1; the dialog's first item is clicked below.
        server.hiTexts.put(1, "你好呀");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaiFriendFragment fragment = new PaiFriendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for two list children and at least one top child before reading them.
        Pai_NewForumSquareActivityTest.waitFor(() -> fragment.rvList.getChildCount() == 2 && fragment.rvTop.getChildCount() > 0);

        View notice = fragment.rvTop.getChildAt(0);
        assertEquals("新人请先完善资料", ((TextView) notice.findViewById(R.id.tv_tip_jiaoyou)).getText().toString());
        View row = fragment.rvList.getChildAt(0);
        assertEquals("dating_b", ((TextView) row.findViewById(R.id.tv_name_item_jiaoyou)).getText().toString());

        // 防连点按本测试的时钟重新计时
        ClickUtil.isFastClick();
        // Advances the main looper clock two seconds past the isFastClick call, so the next click
        // is not treated as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.iv_hi_item_jiaoyou).performClick();
        Pai_NewForumSquareActivityTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Choosing the dialog's first item sends the greeting.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Pai_NewForumSquareActivityTest.waitFor(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());

        // Closing the notice is expected to remove its row and persist the choice.
        notice.findViewById(R.id.iv_close_tip_jiaoyou).performClick();
        Pai_NewForumSquareActivityTest.waitFor(() -> fragment.rvTop.getChildCount() == 0);
        assertEquals(0, fragment.rvTop.getChildCount());
        // With true as the default, a missing key would fail this check, so the flag must have
        // been written as false.
        assertFalse(PreferenceStore.getInstance().getBoolean("show_meet_notice", true));
        // Removes the notice setting that this test added.
        server.settings.remove("meet_notice");
    }
}
