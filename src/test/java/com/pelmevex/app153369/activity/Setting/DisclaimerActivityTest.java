/*
 * Checks that the disclaimer screen opens through the full lifecycle and that its back button
 * finishes it.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertTrue;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {

    @Test
    public void opensAndTheBackButtonCloses() {
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
