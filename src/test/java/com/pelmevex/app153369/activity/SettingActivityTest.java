package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.SettingEMChatActivity;
import com.pelmevex.app153369.activity.Setting.SettingRewardActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rewardRowOpensRewardSetting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.rl_setting_reward).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingRewardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void messageRowListsNoticesAndSwitchingOneOffIgnoresIt() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
        ReplacementServer.User me = LoginSteps.login(server, "免打扰", "13800000051");
        server.noticeItems.put(3, "评论提醒");
        server.noticeItems.put(5, "点赞提醒");
        me.ignoredNotices.add(5);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        setting.findViewById(R.id.setting_message).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(SettingEMChatActivity.class.getName(), next.getComponent().getClassName());
        SettingEMChatActivity notices = Robolectric.buildActivity(SettingEMChatActivity.class, next).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("评论提醒", ((TextView) list.getChildAt(0).findViewById(R.id.setting_title)).getText().toString());
        assertEquals("点赞提醒", ((TextView) list.getChildAt(1).findViewById(R.id.setting_title)).getText().toString());
        ToggleButton comment = list.getChildAt(0).findViewById(R.id.setting_togglebutton);
        assertTrue(comment.isToggleOn());
        assertFalse(((ToggleButton) list.getChildAt(1).findViewById(R.id.setting_togglebutton)).isToggleOn());

        comment.performClick();
        for (int i = 0; i < 100 && !me.ignoredNotices.contains(3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(comment.isToggleOn());
        assertTrue(me.ignoredNotices.contains(3));
    }
}
