/*
 * Robolectric tests for the splash screen and the main tab screen's intent flags. A normal launch
 * waits for the site config from the shared server and then for `SPLASH_TIME`, opens
 * `MainTabActivity` and finishes. With `update_config` set it finishes without opening anything. A
 * main screen started with `should_login` opens `LoginActivity` at once.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server for the whole class; the splash config request goes to it.
        ReplacementServer.start();
    }

    // 等站点配置从替代服务返回
    static void waitForConfig(StartActivity activity) throws InterruptedException {
        // `configDone` is set when the config reply is handled; the wait is needed because that
        // reply is asynchronous.
        Wait.waitFor(() -> activity.configDone);
    }

    @Test
    public void splashOpensMainTabWithItsTabs() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, new Intent()).setup().get();
        waitForConfig(start);
        assertTrue(start.configDone);
        // Moves the looper clock forward by the splash delay so the delayed navigation runs
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartActivity.SPLASH_TIME));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        LinearLayout tabs = main.llTab;
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        ((TextView) tabs.getChildAt(1)).performClick();
        // Tapping the tab view at index 1 must change `currentTab` to 1.
        assertEquals(1, main.currentTab);
    }

    @Test
    public void updateConfigReturnsWithoutOpeningMainTab() throws Exception {
        // A config-refresh launch; it reloads config but must not start the main screen.
        Intent intent = new Intent().putExtra("update_config", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        waitForConfig(start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartActivity.SPLASH_TIME));

        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(start.isFinishing());
    }

    @Test
    public void shouldLoginOpensLogin() {
        // No server wait is needed; the flag alone triggers the login screen during setup.
        Intent intent = new Intent().putExtra("should_login", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
