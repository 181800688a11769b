/*
 * Opens ReportShieldDialog for another user on a plain activity and taps its shield item. Logged
 * in, the tap dismisses the dialog, shows the "已屏蔽" toast once the request returns, and puts the
 * other user first in the blacklist read back from the server; logged out, it starts LoginActivity
 * instead. Each test opens the database and starts ReplacementServer first, then clears the
 * current user and stops the server afterwards.
 */
package com.pelmevex.app153369.wedgit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.MeetBlackListEntity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.BlockUserApi;
import database.DbInitializer;
import network.ApiClient;
import server.LoginSteps;
import server.ReplacementServer;

/**
 * G8：资料卡的“屏蔽/举报”框：登录后屏蔽把对方拉黑并提示“已屏蔽”；没登录先去登录
 */
@RunWith(RobolectricTestRunner.class)
public class ReportShieldDialogTest {
    private ReplacementServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server = ReplacementServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clearing the user here keeps one test's login out of the next, which the logged-out test
        // depends on.
        UserManager.getInstance().clear();
        ReplacementServer.stop();
    }

    @Test
    public void shieldBlocksTheUser() throws Exception {
        // Logs in through the login API so the dialog's request is sent with a current user's
        // token.
        LoginSteps.login(server, "shield_me", "");
        int other = server.addUser("shield_other", "secret1", "").id;
        ReportShieldDialog dialog = new ReportShieldDialog(activity, other);
        dialog.show();
        dialog.findViewById(R.id.tv_shield_dialog).performClick();
        assertFalse(dialog.isShowing());
        // The block request runs asynchronously, so the loop polls up to 200 times at 25 ms,
        // draining the main looper each time, until any toast appears.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已屏蔽", ShadowToast.getTextOfLatestToast());
        // Reads page 1 of the blacklist synchronously through the same ApiClient, as the logged-in
        // user.
        MeetBlackListEntity blacklist = ApiClient.getInstance().create(BlockUserApi.class).getBlackList(1).execute().body().getData();
        assertEquals(other, blacklist.list.get(0).user_id);
    }

    @Test
    public void loggedOutShieldAsksToLogIn() {
        // Nobody is logged in here, so any user id will do.
        ReportShieldDialog dialog = new ReportShieldDialog(activity, 2);
        dialog.show();
        dialog.findViewById(R.id.tv_shield_dialog).performClick();
        // getNextStartedActivity gives the intent the tap started from this activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
