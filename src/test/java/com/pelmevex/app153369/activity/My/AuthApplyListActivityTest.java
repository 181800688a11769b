/*
 * Tests how AuthApplyListActivity picks its title and pages for a signed-in user, and what it does
 * for a guest. One ReplacementServer serves the whole class; before each test the database is
 * initialised and UserManager cleared. Tests that need a user log one in by name. The type comes
 * either from a TYPE int extra or from a type query parameter on a VIEW link. The guest case
 * checks the hand-off to LoginActivity and that the screen finishes.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import database.DbInitializer;
import server.ReplacementServer;
import server.LoginSteps;

@RunWith(RobolectricTestRunner.class)
public class AuthApplyListActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    static void login(String name) throws Exception {
        LoginSteps.login(server, name, "");
    }

    @Test
    public void personalCenterHasTwoTabs() throws Exception {
        // Each test logs in a different name so they do not share one server account.
        login("auth1");

        AuthApplyListActivity activity = Robolectric.buildActivity(AuthApplyListActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();

        assertEquals("个人认证中心", activity.pai_participate_title.getText().toString());
        // TYPE 1 gives the personal center with two pages, the second titled "已认证列表".
        assertEquals(2, activity.viewpager.getAdapter().getCount());
        assertEquals("已认证列表", activity.viewpager.getAdapter().getPageTitle(1));
    }

    @Test
    public void companyCenterFromLinkHasOneTab() throws Exception {
        login("auth2");

        // A VIEW intent carries the type in its link, here type=3, which should open the
        // enterprise center.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://auth?type=3&permission=p1"));
        AuthApplyListActivity activity = Robolectric.buildActivity(AuthApplyListActivity.class, link).setup().get();

        assertEquals("企业认证中心", activity.pai_participate_title.getText().toString());
        assertEquals(1, activity.viewpager.getAdapter().getCount());
        // With only one page, the tab strip is hidden.
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }

    @Test
    public void guestIsSentToLogin() {
        // No login step runs and UserManager was cleared, so the user is a guest.
        AuthApplyListActivity activity = Robolectric.buildActivity(AuthApplyListActivity.class, new Intent()).setup().get();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
