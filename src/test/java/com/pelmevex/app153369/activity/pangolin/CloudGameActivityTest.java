/*
 * Tests the cloud game page against one replacement server shared by the whole class. setUp clears
 * the logged-in user and the cloud_game_url setting, so each test decides whether a user is logged
 * in and whether the server gives out a game link. With both, the page builds a web fragment whose
 * url is the link plus the uid and the show_type and history extras. With no link it shows its
 * error state. A guest first sees the empty state and is sent to login, and the game arrives once
 * a login event is posted while the page is stopped.
 */
package com.pelmevex.app153369.activity.pangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import database.DbInitializer;
import event.LoginSuccessEvent;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CloudGameActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void setUp() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
        server.settings.remove("cloud_game_url");
    }

    static ActivityController<CloudGameActivity> open() {
        // Both extras are set to 1; they come back as show_type=1&history=1 in the game url.
        Intent intent = new Intent().putExtra("show_type", 1).putExtra("history", 1);
        return PangolinScreensTest.open(CloudGameActivity.class, intent);
    }

    static void waitFor(CloudGameActivity activity) throws InterruptedException {
        // Stops on either outcome, a web fragment or a failed loading view, after at most 200
        // passes of 50 ms; it does not fail the test by itself.
        for (int i = 0; i < 200 && (activity.webFragment == null && !activity.mLoadingView.isShowFailed()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playedGamesPageOpensForALoggedInUser() throws Exception {
        ReplacementServer.User user = LoginSteps.login(server, "gamer1", "13800000101");
        // This address is only compared as a string below.
        server.settings.put("cloud_game_url", "http://127.0.0.1:1/game");

        CloudGameActivity activity = open().get();
        waitFor(activity);

        assertTrue(PangolinScreensTest.texts(activity).contains("我玩过的游戏"));
        String url = ((SystemWebViewFragment) activity.webFragment).getArguments().getString("url");
        assertEquals("http://127.0.0.1:1/game?uid=" + user.id + "&show_type=1&history=1", url);
        // The latest dialog shown over the page is expected to contain this text.
        assertTrue(PangolinScreensTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("闪电玩"));
    }

    @Test
    public void emptyLinkShowsAnError() throws Exception {
        // Logged in, but cloud_game_url was removed in setUp, so the page has no link and shows
        // its failure view.
        LoginSteps.login(server, "gamer2", "13800000102");

        CloudGameActivity activity = open().get();
        waitFor(activity);

        assertTrue(activity.mLoadingView.isShowFailed());
        assertTrue(PangolinScreensTest.texts(activity).contains("出错啦~"));
    }

    @Test
    public void guestIsSentToLoginAndTheGameLoadsAfterLogin() throws Exception {
        server.settings.put("cloud_game_url", "http://127.0.0.1:1/game");
        ActivityController<CloudGameActivity> controller = open();
        CloudGameActivity activity = controller.get();

        // A guest gets the empty state first, and clicking it starts the login page.
        assertTrue(activity.mLoadingView.isShowEmpty());
        activity.mLoadingView.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 登录页盖在上面，本页已停下；游戏地址在这时回来
        controller.pause().stop();
        // Login and the success event on the app bus happen while the page is stopped; after
        // waiting, the page is restarted and resumed before the fragment is checked.
        LoginSteps.login(server, "gamer3", "13800000103");
        MyApplication.getBus().post(new LoginSuccessEvent());
        waitFor(activity);
        controller.restart().resume();
        assertTrue(activity.webFragment != null);
    }
}
