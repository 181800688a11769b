/*
 * Verifies that LoginActivity2 opens with two tabs, with password login first and selected. It
 * also checks that the password page's username field and login button are present. A
 * ReplacementServer is started inside the test and stopped after it, and the main looper is idled
 * so queued UI work runs before the tabs are read.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.app153369.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    @After
    public void tearDown() {
        // Stopping in @After shuts the server down even when an assertion in the test fails.
        ReplacementServer.stop();
    }

    // 两个 tab：密码登录（账号密码登录页）和短信快捷登录
    @Test
    public void showsBothTabsAndThePasswordLoginPage() throws Exception {
        ReplacementServer.start();
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tl_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("密码登录", tabs.getTabAt(0).getText().toString());
        assertEquals("短信快捷登录", tabs.getTabAt(1).getText().toString());
        // Position 0 selected means the password tab is the default.
        assertEquals(0, tabs.getSelectedTabPosition());
        // Both views belong to the password page, so finding them confirms that page is the one
        // shown.
        assertNotNull(activity.findViewById(R.id.username));
        assertNotNull(activity.findViewById(R.id.btn_login));
    }
}
