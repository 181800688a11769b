/*
 * Sends received IM messages through ImCore and checks the app's reaction to each. A message from
 * another user raises the conversation's unread count and posts a notification titled with
 * from_nickname. A userinfo command updates the saved user name. An unexpired affair command sets
 * the app's hasaffair and shows its text as a toast. setUp sets privacy consent and calls lateInit
 * before saving im_7 as the current user.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ImEventsTest {
    private MyApplication app;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // 同意隐私政策后 IM 才初始化
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        app.lateInit();
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(7);
        user.setUsername("mei");
        user.setIm_id("im_7");
        UserManager.getInstance().saveUser(user);
    }

    @After
    public void tearDown() {
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false);
        UserManager.getInstance().clear();
    }

    /**
     * Builds a message addressed to the current user im_7; nanoTime gives each call a distinct id.
     */
    private static QfMessage message(int type, String from, String content, String ext) {
        return new QfMessage("m" + System.nanoTime(), 1, from, "im_7", type, 1, 1, System.currentTimeMillis(), content, ext, 0);
    }

    @Test
    public void pushedMessagesAndCommandsReachTheApp() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        // 别人发来的消息：会话未读数增加，通知栏出现通知
        QfMessage hello = message(1, "im_8", "你好", "{\"from_nickname\":\"小王\"}");
        ImCore.INSTANCE.receive(hello);
        assertTrue(ConversationStore.INSTANCE.conversationOf(hello).getUnreadCount() > 0);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // android.title is the extras key for a notification title, so the notification must be
        // titled with the sender's nickname rather than its IM id.
        assertEquals("小王", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));

        // 命令 userinfo：本地用户资料随之更新
        ImCore.INSTANCE.receive(message(0, "admin", "", "{\"action\":\"userinfo\",\"username\":\"mei2\",\"gender\":2}"));
        assertEquals("mei2", UserManager.getInstance().getUserName());

        // 命令 affair：未过期的事务在当前页面提示
        long expireAt = System.currentTimeMillis() / 1000 + 60;
        JSONObject ext = new JSONObject();
        ext.put("action", "affair");
        // data is a JSON string nested inside ext, not a nested object.
        ext.put("data", "{\"hasaffair\":1,\"expire_at\":" + expireAt + ",\"affair\":{\"text\":\"签到成功\"}}");
        ImCore.INSTANCE.receive(message(0, "admin", "", ext.toJSONString()));
        // Runs the work posted to the main thread before the hasaffair and toast checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.getHasaffair());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }
}
