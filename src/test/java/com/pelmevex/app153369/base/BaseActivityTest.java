/*
 * Uses OtherZhibuActivity as a concrete subclass to check shared base-activity behaviour. The
 * loading view is the last child of the content frame and is hidden after init, and `mContext` is
 * the activity. A swipe closes the page only after `setSlideBack` and only when it starts at the
 * left edge, and `finishAndGoToMain` starts the main tab and finishes.
 */
package com.pelmevex.app153369.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.fragment.circle.OtherZhibuActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private OtherZhibuActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer.start();
    }

    @Before
    public void setUp() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // `visible()` attaches and lays out the window, so the decor view has a real width for the
        // swipe test.
        activity = Robolectric.buildActivity(OtherZhibuActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingViewCoversTheContentSetInInit() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, activity.mLoadingView.getParent());
        // Being the last child places the loading view above the content that init set.
        assertSame(activity.mLoadingView, content.getChildAt(content.getChildCount() - 1));
        assertFalse(activity.mLoadingView.isShowing());
        assertSame(activity, activity.mContext);
    }

    @Test
    public void swipeFromLeftEdgeClosesThePageOnlyWhenEnabled() {
        int width = activity.getWindow().getDecorView().getWidth();
        assertTrue(width > 0);
        // A swipe starting at x=2 does nothing before swipe-back is enabled.
        swipe(2, width * 0.6f);
        assertFalse(activity.isFinishing());

        activity.setSlideBack();
        // Even with swipe-back enabled, a swipe starting mid-screen does not close the page; only
        // the later swipe from the edge does.
        swipe(width / 2f, width * 0.9f);
        assertFalse(activity.isFinishing());
        swipe(2, width * 0.6f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishAndGoToMainOpensTheMainTab() {
        activity.finishAndGoToMain();
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends down, move and up at y=100 at times t, t+50 and t+100, with the move at the midpoint.
     * For example, with a width of 1000, `swipe(2, 600)` moves to 301 and lifts at 600.
     */
    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
