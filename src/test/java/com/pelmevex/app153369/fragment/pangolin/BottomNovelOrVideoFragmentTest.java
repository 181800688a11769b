/*
 * Robolectric test for a cloud-type bottom tab that hosts a web page. It logs a user in on the
 * ReplacementServer, sets a game URL setting and a one-module layout config, builds
 * MainTabActivity and taps the last tab. It then polls for up to about 10 seconds for the
 * SystemWebViewFragment inside the tab's web container, and checks the URL it was given.
 * restoreConfig reloads config.json from the assets after the test.
 */
package com.pelmevex.app153369.fragment.pangolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BottomNovelOrVideoFragmentTest {

    @After
    public void restoreConfig() {
        // Reloads the bundled config.json, falling back to an empty JSON object when the asset
        // read returns an empty string.
        Application app = RuntimeEnvironment.getApplication();
        String json = ConfigProvider.getJson(app.getAssets(), "config.json");
        ConfigProvider.getInstance(app).setConfig(json.isEmpty() ? "{}" : json);
    }

    @Test
    public void cloudTabOpensTheGamePageForALoggedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbInitializer.init(app);
        // Clears any signed-in user before the login below.
        UserManager.getInstance().clear();
        ReplacementServer server = ReplacementServer.start();
        // The base URL that the tab's page address is built from.
        server.settings.put("cloud_game_url", "http://127.0.0.1:1/game");
        ReplacementServer.User user = LoginSteps.login(server, "cloudtab1", "13800000121");
        // A single module of type cloud with target_id 5 and content_type 2.
        ConfigProvider.getInstance(app).setConfig("{\"layout_setting\":{\"modules\":[{\"type\":\"cloud\",\"tab_name\":\"云游戏\","
                + "\"cloud\":{\"target_id\":5,\"content_type\":2}}]}}");

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The last child of llTab is this module's tab.
        main.llTab.getChildAt(main.llTab.getChildCount() - 1).performClick();
        // Tab fragments are tagged "tab" plus their index.
        BottomNovelOrVideoFragment tab = (BottomNovelOrVideoFragment) main.getSupportFragmentManager()
                .findFragmentByTag("tab" + (main.llTab.getChildCount() - 1));
        SystemWebViewFragment page = null;
        // Polls like the waitFor helpers in other tests, up to 200 rounds of 50 ms, until the web
        // fragment is found in the webLayoutPangolin container.
        for (int i = 0; i < 200 && page == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            page = (SystemWebViewFragment) tab.getChildFragmentManager().findFragmentById(((ViewGroup) tab.binding.webLayoutPangolin).getId());
        }

        // If the page never appears, page stays null and this line throws. Otherwise the expected
        // URL is the setting followed by the user's id, show_type=2 and history=0.
        assertEquals("http://127.0.0.1:1/game?uid=" + user.id + "&show_type=2&history=0", page.getArguments().getString("url"));
    }
}
