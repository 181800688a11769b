/*
 * Checks the popularity ranking screen for a logged-out user. With a non-zero uid the screen shows
 * two ranking pages and the bottom support bar, and a bus event with the bar's data controls which
 * texts are visible. Tapping support while logged out opens login. With uid 0 the bar is hidden.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import event.LoginStateEvent;

@RunWith(RobolectricTestRunner.class)
public class PopularityListActivityTest {

    /**
     * Clears the stored user so both tests run as a guest.
     */
    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    @Test
    public void guestSeesSupportBarThatAsksToLogIn() {
        // The uid extra is an int; 5 here gives the support bar, while 0 in the next test hides
        // it.
        PopularityListActivity activity = Robolectric.buildActivity(PopularityListActivity.class,
                new Intent().putExtra("uid", 5)).setup().get();

        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals("周榜", activity.pagerAdapter.getPageTitle(0));
        assertEquals(View.VISIBLE, activity.rl_bottom_layout.getVisibility());

        // 榜单发来的底栏数据：未登录时只显示提示文字
        MyApplication.getBus().post(new LoginStateEvent("", "", "登录后为TA助力", 0, ""));
        assertEquals("登录后为TA助力", activity.tv_nologin_text.getText().toString());
        // For a guest, the count view is hidden and only the prompt text is shown.
        assertEquals(View.GONE, activity.tv_num.getVisibility());

        // A guest tapping support is sent to LoginActivity.
        activity.ll_go_support.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownListHasNoSupportBar() {
        PopularityListActivity activity = Robolectric.buildActivity(PopularityListActivity.class,
                new Intent().putExtra("uid", 0)).setup().get();

        assertEquals(View.GONE, activity.rl_bottom_layout.getVisibility());
    }
}
