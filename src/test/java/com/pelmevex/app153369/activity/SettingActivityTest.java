/*
 * Robolectric tests for the main settings screen. The first test pairs each row with the screen it
 * should open, while logged out. The second logs in, seeds a 2048-byte cache file and one chat
 * message, clears both through their rows, then logs out and expects the login screen. The third
 * seeds two notice types on the server, one ignored by the user, and checks the notice list and
 * toggles. It then checks that switching a notice off adds it to the user's ignored set.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.AccountLogoutActivity;
import com.pelmevex.app153369.activity.Setting.ExplainActivity;
import com.pelmevex.app153369.activity.Setting.SettingEMChatActivity;
import com.pelmevex.app153369.activity.Setting.SettingRewardActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.ToggleButton;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    // 各行打开所指的页；未登录时登录行去登录页，夜间开关回首页换模式
    @Test
    public void rowsOpenTheirScreens() {
        // Logged out, so the login row reads "登录" and opens `LoginActivity` rather than logging
        // out.
        UserManager.getInstance().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_setting_login_or_logout)).getText().toString());
        // Parallel arrays: the row at index i must open the screen at the same index, so they must
        // be kept in the same order and length.
        int[] rows = {R.id.rl_setting_reward, R.id.rl_setting_login_or_logout, R.id.rl_setting_account, R.id.setting_app_info,
                R.id.rl_setting_private_protect, R.id.tb_night};
        Class<?>[] screens = {SettingRewardActivity.class, LoginActivity.class, AccountLogoutActivity.class, AboutUsActivity.class,
                ExplainActivity.class, MainTabActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // `getNextStartedActivity` removes the intent it returns, so each loop round sees only
            // the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // 清缓存：缓存目录清空，显示 0B；清聊天记录：本机会话清空；退出登录：去登录页
    @Test
    public void clearRowsAndLogout() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        LoginSteps.login(server, "清理的人", "13800000052");
        // 2048 bytes of zeros, shown as "2.0KB" (2048 / 1024 = 2.0).
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html").toPath(), new byte[2048]);
        // Adds one message to conversation "7", type 1, in memory, so clearing has something to
        // remove.
        ConversationStore.INSTANCE.getConversation("7", 1).getMessageList().add(new QfMessage());

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        TextView cacheNum = activity.findViewById(R.id.setting_cache_num);
        // The size is computed from the cache directory at start-up, so the file must exist before
        // the screen is built.
        assertEquals("2.0KB", cacheNum.getText().toString());
        activity.findViewById(R.id.setting_clear_cache).performClick();
        // Clearing runs within the click; the label reads "0B" at once.
        assertEquals("0B", cacheNum.getText().toString());
        activity.findViewById(R.id.setting_clear_chat).performClick();
        assertTrue(ShadowToast.showedToast("聊天记录已清空"));
        assertTrue(ConversationStore.INSTANCE.getConversation("7", 1).getMessageList().isEmpty());

        assertEquals("退出登录", ((TextView) activity.findViewById(R.id.tv_setting_login_or_logout)).getText().toString());
        activity.findViewById(R.id.rl_setting_login_or_logout).performClick();
        // Logout starts the login screen asynchronously; `peek` waits without using up the intent
        // that the next line reads.
        Wait.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void messageRowListsNoticesAndSwitchingOneOffIgnoresIt() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
        ReplacementServer.User me = LoginSteps.login(server, "免打扰", "13800000051");
        server.noticeItems.put(3, "评论提醒");
        server.noticeItems.put(5, "点赞提醒");
        // Notice 5 is ignored on the server before the screen loads, so its toggle should start
        // off.
        me.ignoredNotices.add(5);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        setting.findViewById(R.id.setting_message).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(SettingEMChatActivity.class.getName(), next.getComponent().getClassName());
        SettingEMChatActivity notices = Robolectric.buildActivity(SettingEMChatActivity.class, next).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // Notices load from the server; this waits until at least two rows are bound.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("评论提醒", ((TextView) list.getChildAt(0).findViewById(R.id.setting_title)).getText().toString());
        assertEquals("点赞提醒", ((TextView) list.getChildAt(1).findViewById(R.id.setting_title)).getText().toString());
        ToggleButton comment = list.getChildAt(0).findViewById(R.id.setting_togglebutton);
        // Notice 3 is not in the ignored set, so it starts on.
        assertTrue(comment.isToggleOn());
        assertFalse(((ToggleButton) list.getChildAt(1).findViewById(R.id.setting_togglebutton)).isToggleOn());

        comment.performClick();
        // Switching off sends a request; this waits until the server's ignored set holds 3.
        for (int i = 0; i < 100 && !me.ignoredNotices.contains(3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(comment.isToggleOn());
        assertTrue(me.ignoredNotices.contains(3));
    }
}
