/*
 * Tests the reward-text settings screen. A shared server user is signed in before each test, and
 * the app-wide reward text is cleared. Saving a text must reach the server user and
 * `MyApplication` and close the screen, while a blank text is refused with a toast.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SettingRewardActivityTest {
    private static ReplacementServer server;
    /**
     * Server-side user record; its `rewardText` field shows what the server received.
     */
    private static ReplacementServer.User me;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        me = server.addUser("打赏者", "pw", "13800000031");
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        LoginSteps.signIn(server, me);
        // Clears the app-wide text so one test's saved value cannot satisfy another test's
        // assertion.
        MyApplication.setRewardTxt("");
    }

    private SettingRewardActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingRewardActivity.class);
        return Robolectric.buildActivity(SettingRewardActivity.class, intent).setup().get();
    }

    @Test
    public void savedTextIsStoredAndScreenCloses() throws Exception {
        SettingRewardActivity activity = open();
        ((EditText) activity.findViewById(R.id.reward_content)).setText("谢谢打赏");
        activity.findViewById(R.id.btn_save).performClick();
        // Saving waits for the server reply, so the test polls up to about 5 seconds until the
        // screen finishes.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("谢谢打赏", me.rewardText);
        assertEquals("谢谢打赏", MyApplication.getRewardTxt());
    }

    @Test
    public void blankTextIsRefused() {
        SettingRewardActivity activity = open();
        ((EditText) activity.findViewById(R.id.reward_content)).setText("   ");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
