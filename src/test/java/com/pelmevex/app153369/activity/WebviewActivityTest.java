/*
 * Opens the web view screen with no extras and checks that clicking its close icon finishes the
 * activity.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertTrue;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void closeButtonClosesThePage() {
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        // isFinishing turns true once finish() has been called, so the check can follow the click
        // directly.
        activity.findViewById(R.id.imv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
