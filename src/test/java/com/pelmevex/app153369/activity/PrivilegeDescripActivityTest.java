/*
 * Builds the privilege description screen and checks that its pager has four pages and that the
 * close area finishes the activity.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeDescripActivityTest {

    @Test
    public void showsFourPrivilegePagesAndCloses() {
        PrivilegeDescripActivity activity = Robolectric.buildActivity(PrivilegeDescripActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        // No looper idling follows the click, so finishing has to happen inside the click handler
        // itself.
        activity.findViewById(R.id.rl_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
