/*
 * Checks AppConfig's base-setting request against the replacement server. Success calls back true,
 * marks the settings loaded and exposes the server's values. After a reset with the server
 * stopped, the callback gets false and the settings stay unloaded. `tearDown` resets the singleton
 * and stops the server so neither carries into other tests.
 */
package com.pelmevex.app153369.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @After
    public void tearDown() {
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    /**
     * Polls up to 1000 times at 20 ms, about 20 seconds, idling the main looper so the callback
     * posted there can run. It returns whatever arrived, so comparing against `List.of(true)` also
     * fails when no callback came.
     */
    private static List<Boolean> request() throws InterruptedException {
        List<Boolean> results = new ArrayList<>();
        AppConfig.getInstance().requestBaseSetting(results::add);
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    // 拉到站点配置后各页面读到服务端的值；拉取失败时回调 false，配置仍未加载
    @Test
    public void settingsComeFromTheServerAndFailureIsReported() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // The server's settings map supplies "gold_name", which `getGoldName` is expected to
        // return.
        ReplacementServer.start().settings.put("gold_name", "积分");

        assertEquals(List.of(true), request());
        assertTrue(AppConfig.getInstance().isBaseSettingLoaded());
        assertEquals("积分", AppConfig.getInstance().getGoldName());
        assertEquals(0, AppConfig.getInstance().getLoginStatus());

        // The reset clears the loaded flag, so the second request starts from an unloaded state
        // against a server that is no longer running.
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
        assertEquals(List.of(false), request());
        assertFalse(AppConfig.getInstance().isBaseSettingLoaded());
    }
}
