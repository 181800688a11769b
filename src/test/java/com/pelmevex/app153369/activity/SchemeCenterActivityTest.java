package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
