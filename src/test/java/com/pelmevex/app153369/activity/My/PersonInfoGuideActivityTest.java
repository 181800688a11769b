/*
 * Builds the profile guide screen with no extras and checks that tapping its back view finishes
 * the activity; no server or login is involved.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.pelmevex.app153369.R;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoGuideActivityTest {

    @Test
    public void backClosesTheGuide() {
        PersonInfoGuideActivity activity = Robolectric.buildActivity(PersonInfoGuideActivity.class).setup().get();

        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(activity.isFinishing());
    }
}
