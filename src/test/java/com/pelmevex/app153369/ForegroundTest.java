/*
 * Checks what LoginActivity triggers when it comes to the foreground or leaves it. A config older
 * than three hours sends the app to StartActivity with update_config. Going to the background
 * stores the time under new_foreground_time. A conflict state brings MainTabActivity back with
 * CLEAR_TOP. tearDown restores the static config flag and the conflict state so they do not carry
 * into later tests.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appinfo.RunMode;
import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    @After
    public void tearDown() {
        MyApplication.mIsConfigFirstConfig = true;
        RunMode.setConflict(false);
    }

    @Test
    public void backAfterThreeHoursReopensStartToUpdateConfig() {
        MyApplication.mIsConfigFirstConfig = false;
        // Four hours back, which is 14,400,000 ms and past the three-hour limit in the test name.
        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis() - 4 * 60 * 60 * 1000L;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("update_config", false));
    }

    @Test
    public void goingToBackgroundRecordsTheTime() {
        long before = System.currentTimeMillis();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.pause().stop();

        // The stored time must be no earlier than the moment taken before the activity started, so
        // a missing or older value fails.
        assertTrue(PreferenceStore.getInstance().getLong("new_foreground_time", 0L) >= before);
    }

    @Test
    public void conflictBringsBackMainTab() {
        RunMode.setConflict(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
