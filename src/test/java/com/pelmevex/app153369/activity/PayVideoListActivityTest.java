/*
 * Opens the paid-video list through its static navigation helper from a plain host activity. It
 * checks that the list fragment fills the content container and how back behaves while a list
 * player is attached.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.video.ContentPayVideoListOutFragment;
import com.pelmevex.app153369.wedgit.playvideo.ListItemVideoPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayVideoListActivityTest {

    @Test
    public void showsListAndBackStopsThePlayerFirst() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayVideoListActivity.naveToActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PayVideoListActivity activity = Robolectric.buildActivity(PayVideoListActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ContentPayVideoListOutFragment);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // A list player is attached to the content view so back has a player to deal with. The
        // back icon must detach it without finishing, and only the next back press finishes the
        // activity.
        ListItemVideoPlayView player = new ListItemVideoPlayView(activity);
        content.addView(player);
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(null, player.getParent());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
