/*
 * Builds a LoadingView with two counting click listeners and drives it through its loading,
 * failed, empty and dismissed states. The counters show which listener, if any, a tap on the whole
 * view reaches in each state. The view's textView and progressBar fields are read directly to
 * check what a failure shows.
 */
package com.pelmevex.app153369.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {
    private LoadingView view;
    /**
     * JUnit creates a new test instance per test method, so both counters start at zero in every
     * test and are shared only between setUp's lambdas and that test's body.
     */
    private final AtomicInteger retries = new AtomicInteger();
    private final AtomicInteger emptyClicks = new AtomicInteger();

    @Before
    public void setUp() {
        view = new LoadingView(RuntimeEnvironment.getApplication());
        view.setOnFailedClickListener(v -> retries.incrementAndGet());
        view.setOnEmptyClickListener(v -> emptyClicks.incrementAndGet());
    }

    @Test
    public void failedStateRetriesOnTapAndLoadingDoesNot() {
        assertFalse(view.isShowing());
        view.showLoading(false);
        // While loading, a tap must reach neither listener.
        view.performClick();
        assertEquals(0, retries.get());

        view.showFailed(9998);
        assertTrue(view.isShowFailed());
        // A numeric failure code is shown in parentheses after TEXT_FAILED, so 9998 gives
        // TEXT_FAILED + "(9998)".
        assertEquals(LoadingView.TEXT_FAILED + "(9998)", view.textView.getText().toString());
        view.performClick();
        assertEquals(1, retries.get());
        assertEquals(0, emptyClicks.get());
    }

    @Test
    public void emptyStateUsesItsOwnListenerAndDismissHidesEverything() {
        view.showEmpty("该群组不存在");
        assertTrue(view.isShowEmpty());
        assertFalse(view.isShowFailed());
        view.performClick();
        assertEquals(1, emptyClicks.get());
        assertEquals(0, retries.get());

        view.dismissLoadingView();
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(view.isShowEmpty());
    }

    @Test
    public void failedWithServerTextShowsThatText() {
        view.showFailed(false, "出错啦~");
        assertEquals("出错啦~", view.textView.getText().toString());
        // showFailed(false, text) shows the given text as is and hides the progress bar.
        assertEquals(View.GONE, view.progressBar.getVisibility());
    }
}
