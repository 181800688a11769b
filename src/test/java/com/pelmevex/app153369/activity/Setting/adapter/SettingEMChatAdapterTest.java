package com.pelmevex.app153369.activity.Setting.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SettingEMChatAdapterTest {

    @Test
    public void switchingANoticeOffIgnoresItOnTheServer() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        ReplacementServer.User me = server.addUser("免打扰", "pw", "13800000051");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(me.id);
        user.setUsername(me.username);
        user.setToken(server.signIn(me));
        UserManager.getInstance().saveUser(user);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingEMChatAdapter adapter = new SettingEMChatAdapter(activity);
        SettingEMChatEntity.SettingEMChatData notice = new SettingEMChatEntity.SettingEMChatData();
        notice.setItem(3);
        notice.setItem_name("评论提醒");
        adapter.addData(Collections.singletonList(notice));
        SettingEMChatAdapter.MyViewHolder holder = (SettingEMChatAdapter.MyViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(activity), adapter.itemViewType);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("评论提醒", holder.title.getText().toString());
        assertTrue(holder.setting_togglebutton.isToggleOn());

        holder.setting_togglebutton.performClick();
        for (int i = 0; i < 100 && !me.ignoredNotices.contains(3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(holder.setting_togglebutton.isToggleOn());
        assertTrue(me.ignoredNotices.contains(3));
    }
}
