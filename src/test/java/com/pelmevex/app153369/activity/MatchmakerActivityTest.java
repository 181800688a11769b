/*
 * Checks that MatchmakerActivity shows the WeChat account from the base settings, and that
 * long-pressing the QR code offers "保存图片". The settings must be loaded before the activity is
 * built. The server gets a wx_account value, AppConfig is reset and asked to fetch base settings,
 * and the test waits on a latch that the callback counts down. AppConfig is reset again afterwards
 * so the fetched settings do not remain for later tests.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MatchmakerActivityTest {

    @After
    public void tearDown() {
        AppConfig.getInstance().reset();
    }

    @Test
    public void showsTheWeChatAccountAndLongPressOffersToSaveTheQrCode() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        ReplacementServer server = ReplacementServer.start();
        server.settings.put("wx_account", "hongniang520");
        CountDownLatch loaded = new CountDownLatch(1);
        AppConfig.getInstance().reset();
        AppConfig.getInstance().requestBaseSetting(success -> loaded.countDown());
        // Up to 1000 rounds of idling plus a 50 ms latch wait, about 50 seconds at most. The
        // looper is idled each round so work posted to the main thread, such as the callback, gets
        // to run.
        for (int i = 0; i < 1000 && loaded.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            loaded.await(50, TimeUnit.MILLISECONDS);
        }

        MatchmakerActivity activity = Robolectric.buildActivity(MatchmakerActivity.class).setup().get();
        assertEquals("微信号：hongniang520", ((TextView) activity.findViewById(R.id.tv_wx_account)).getText().toString());

        // performLongClick returns true only when a listener consumed the long press.
        assertTrue(activity.findViewById(R.id.iv_qrcode).performLongClick());
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The first entry of the options list is read from the list adapter of the dialog the long
        // press opened.
        assertEquals("保存图片", options.getListView().getAdapter().getItem(0).toString());
    }
}
