/*
 * Opens the live-finished screen with no extras and checks that its back button finishes the
 * activity, seen through isFinishing right after the click.
 */
package com.pelmevex.app153369.activity.live;

import static org.junit.Assert.assertTrue;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveLookFinishActivityTest {

    @Test
    public void backButtonClosesThePage() {
        LiveLookFinishActivity activity = Robolectric.buildActivity(LiveLookFinishActivity.class).setup().get();
        activity.findViewById(R.id.btn_back_livelookfinish).performClick();
        assertTrue(activity.isFinishing());
    }
}
