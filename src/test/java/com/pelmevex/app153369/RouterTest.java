package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.qianfanyun.base.router.QfRouterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router.RouterHelper;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void routerNameOpensItsPage() {
        assertEquals(PersonHomeActivity.class, RouterHelper.getRouterClass(QfRouterClass.PersonHomeActivity));
        assertEquals(MainTabActivity.class, RouterHelper.getRouterClass(QfRouterClass.MainTabActivity));

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // A return of 1 goes with a started page, and 0 goes with an unknown name in the next
        // test.
        assertEquals(1, RouterHelper.open(main, "app153369://PersonHomeActivity?uid=5", false));
        // Robolectric does not launch the page; getNextStartedActivity pops the intent that the
        // start call recorded.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The whole link travels as the intent's data, so its query parameters can still be read
        // from the started page.
        assertEquals("5", opened.getData().getQueryParameter("uid"));
    }

    @Test
    public void unknownNameOpensNothing() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertEquals(0, RouterHelper.open(main, "app153369://NoSuchPage?uid=5", false));
        assertNull(RouterHelper.getIntent(main, "app153369://NoSuchPage", null));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
