/*
 * Covers two forced logouts: an IM command with action logout, and a token rejection reported
 * through ImCore.tokenInvalid. Each test sets the privacy consent flag and calls lateInit first,
 * and afterwards clears the flag and the user. ReplacementServer is started once for the class and
 * answers the login in the first test. Both tests poll until the user is logged out before
 * checking the toast and the next started activity.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import network.ApiClient;
import preference.PreferenceStore;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    private static ReplacementServer server;
    private MyApplication app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        app.lateInit();
    }

    @After
    public void tearDown() {
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false);
        UserManager.getInstance().clear();
    }

    /**
     * Allows up to 1000 rounds of 50 ms, about 50 seconds, and idles the main looper each round so
     * posted logout work can run. It then fails if the user is still logged in.
     */
    private static void waitUntilLoggedOut() throws InterruptedException {
        for (int i = 0; i < 1000 && UserManager.getInstance().isLogin(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void imLogoutCommandLogsOutAndOpensLogin() throws Exception {
        server.addUser("mei", "pw123", "13800000001");
        Map<String, Object> params = new HashMap<>();
        params.put("username", "mei");
        params.put("password", Base64.encodeToString("pw123".getBytes(), Base64.DEFAULT));
        params.put("encode", 1);
        // A synchronous login is made, so the saved user holds what the server returned for mei.
        UserManager.getInstance().saveUser(ApiClient.getInstance().create(LoginApi.class).withParams(params).execute().body().getData());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        // The ext carries action logout, and its text must come back as the latest toast.
        ImCore.INSTANCE.receive(new QfMessage("c1", 1, "admin", "", 0, 1, 1, System.currentTimeMillis(), "",
                "{\"action\":\"logout\",\"text\":\"账号已被禁止登录\"}", 0));
        waitUntilLoggedOut();

        assertEquals("账号已被禁止登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tokenRejectedByServerRemovesTheAccount() throws Exception {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(9);
        user.setUsername("old");
        user.setToken("expired-token");
        UserManager.getInstance().saveUser(user);

        ImCore.INSTANCE.tokenInvalid(401, "token 失效");
        waitUntilLoggedOut();

        // This time the next activity is started from the application, not from an activity, and
        // it must carry account_removed set to true.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("account_removed", false));
    }
}
