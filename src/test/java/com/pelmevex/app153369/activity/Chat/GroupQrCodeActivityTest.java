/*
 * Tests the group QR card page: saving it as an image file and sharing it. Class setup encodes a
 * blank 40x40 PNG with ImageIO and serves it as group_qr.png. open builds the page with a group
 * name, a description and a QR URL. With a real URL the test waits for qrCodeLoaded, saves a
 * non-empty file under ScreenConfig.saveDirPath and checks that share sends a readable content URI
 * through a chooser. With a null URL, saving shows a wait message and records no file.
 */
package com.pelmevex.app153369.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import appconfig.ScreenConfig;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class GroupQrCodeActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        server.uploads.put("group_qr.png", png.toByteArray());
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, running main-looper tasks between checks; it
     * returns quietly on timeout, leaving the failure to the next assertion.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static GroupQrCodeActivity open(String qrUrl) {
        Intent intent = new Intent().putExtra("group_name", "骑行群").putExtra("group_desc", "周末一起骑车")
                .putExtra("qrcode_url", qrUrl);
        return Robolectric.buildActivity(GroupQrCodeActivity.class, intent).setup().get();
    }

    /**
     * Matches whole text exactly and, unlike the chat test's helper, ignores visibility.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void cardIsSavedAsFileAndShared() throws Exception {
        GroupQrCodeActivity activity = open(server.baseUrl() + "upload/files/group_qr.png");
        assertEquals("骑行群", activity.tvGroupName.getText().toString());
        // Saving needs the loaded code, so the test waits for it before tapping save.
        waitFor(() -> activity.qrCodeLoaded);

        activity.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "保存成功"));
        assertTrue(new File(activity.savedFilePath).length() > 0);
        // The saved file must be non-empty and inside the app's configured save directory.
        assertTrue(activity.savedFilePath.startsWith(ScreenConfig.saveDirPath));

        activity.tvShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; the shared image is that
        // intent's EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Reading at least one byte shows the content URI actually resolves to the saved image
        // through the content resolver.
        assertTrue(activity.getContentResolver().openInputStream(shared).read() >= 0);
    }

    @Test
    public void saveBeforeTheCodeLoadsAsksToWait() {
        // A null URL means the code never loads, so save hits the not-yet-loaded case.
        GroupQrCodeActivity activity = open(null);

        activity.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(activity.getWindow().getDecorView(), "二维码加载中~"));
        // No save happened, so the recorded path stays at its initial empty value.
        assertEquals("", activity.savedFilePath);
    }
}
