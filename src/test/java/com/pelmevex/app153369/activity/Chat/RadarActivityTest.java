/*
 * Follows the path from the main tab screen into the radar page while the server setting
 * radar_open is 1. The base settings are requested from AppConfig and awaited before
 * MainTabActivity is built. Clicking the nearby block in the PaiFragment then has to start
 * RadarActivity. On the radar page, view-all starts PaiNearActivity and the finish button closes
 * the page. The setting is removed at the end of the test.
 */
package com.pelmevex.app153369.activity.Chat;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Pai.PaiNearActivity;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.fragment.PaiFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    // 开了雷达：动态首页点“附近”打开雷达页；“查看全部”进附近的人，返回键关掉
    @Test
    public void nearbyOpensRadarWhenRadarIsOn() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        LoginSteps.login(server, "radar1", "");
        // The flag is put on the server before the settings request, so the reply already includes
        // it.
        server.settings.put("radar_open", "1");
        AtomicBoolean loaded = new AtomicBoolean();
        // requestBaseSetting completes asynchronously; its callback sets loaded and waitFor blocks
        // until then.
        AppConfig.getInstance().requestBaseSetting(success -> loaded.set(true));
        waitFor(loaded::get);

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).setup().get();
        ((TextView) main.llTab.getChildAt(2)).performClick();
        PaiFragment pai = (PaiFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        pai.getView().findViewById(R.id.rl_block_nearby).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RadarActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is replayed to build RadarActivity with the same extras the app
        // passed.
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class, started).setup().get();
        radar.tvViewAll.performClick();
        assertEquals(PaiNearActivity.class.getName(), shadowOf(radar).getNextStartedActivity().getComponent().getClassName());
        radar.btnFinish.performClick();
        assertTrue(radar.isFinishing());
        server.settings.remove("radar_open");
    }
}
