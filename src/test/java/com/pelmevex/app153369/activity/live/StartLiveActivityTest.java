/*
 * Tests the start-live screen against a replacement server. A user logs in, the screen is opened
 * through its router class, the start button is clicked, and the test polls until the live info
 * panel becomes visible. One test ends the stream through the close icon and its confirm dialog.
 * It then checks the extras handed to the summary page and that LiveStreamHelper reports no
 * stream. The other test marks music as not playing on LiveStreamHelper before asking to close it,
 * and expects the failure toast. LiveStreamHelper's static flags are the state shared between the
 * screen and the test.
 */
package com.pelmevex.app153369.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import live.LiveStreamHelper;
import router.RouterHelper;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class StartLiveActivityTest {
    /**
     * Started in setUp before each test and passed to LoginSteps.login.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, running pending main-looper tasks
     * on each pass so posted callbacks are delivered. When time runs out it returns quietly,
     * leaving the following assertions to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // 从路由打开开播页，点开始直播，等到直播中
    private StartLiveActivity goLive(String name) throws Exception {
        // Logs in with an empty phone number; the two tests differ only in the user name.
        LoginSteps.login(server, name, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouterHelper.getRouterClass(QfRouterClass.StartLiveActivity));
        StartLiveActivity activity = Robolectric.buildActivity(StartLiveActivity.class, intent).setup().get();
        activity.findViewById(R.id.start_live_button).performClick();
        View info = activity.findViewById(R.id.live_info_layout);
        // The info layout becoming visible is taken as the sign that the stream has started.
        waitFor(() -> info.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void goLiveThenEndShowsSummary() throws Exception {
        StartLiveActivity activity = goLive("live_host");
        assertEquals("0观看", ((TextView) activity.findViewById(R.id.tv_look_num)).getText().toString());
        assertTrue(LiveStreamHelper.streaming);

        activity.findViewById(R.id.iv_close).performClick();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Waits for the screen to finish after the end is confirmed, then reads the summary page
        // intent it started.
        waitFor(activity::isFinishing);
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("0", finish.getStringExtra("look"));
        // The summary receives both counts as strings, "0" under look and "1" under num.
        assertEquals("1", finish.getStringExtra("num"));
        assertTrue(!LiveStreamHelper.streaming);
    }

    @Test
    public void closingMusicThatStreamDoesNotPlayFails() throws Exception {
        StartLiveActivity activity = goLive("live_music");
        // Setting the flag directly makes the helper report that no music is playing, so closing
        // music after the confirmation must end in the failure toast.
        LiveStreamHelper.musicPlaying = false;
        activity.binding.musicIcon.performClick();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertEquals("关闭音乐失败", ShadowToast.getTextOfLatestToast());
    }
}
