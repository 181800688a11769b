/*
 * Checks how an app153369 scheme link is routed depending on whether the main tab screen exists.
 * Without it, the same link is passed on to the start screen and the scheme activity finishes.
 * With it, the named page opens directly, and the uid query value arrives as a string extra.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SchemeCenterActivityTest {

    @Test
    public void linkBeforeTheAppRunsGoesThroughStartActivity() {
        Uri link = Uri.parse("app153369://PersonHomeActivity?uid=5");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        SchemeCenterActivity scheme = Robolectric.buildActivity(SchemeCenterActivity.class, view).setup().get();

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void linkWhileTheAppRunsOpensThePage() {
        // The main screen is set up first so the scheme activity finds the app running. It is torn
        // down at the end so later tests start without it.
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("app153369://PersonHomeActivity?uid=5"));
        SchemeCenterActivity scheme = Robolectric.buildActivity(SchemeCenterActivity.class, view).setup().get();

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("uid"));
        main.pause().stop().destroy();
    }
}
