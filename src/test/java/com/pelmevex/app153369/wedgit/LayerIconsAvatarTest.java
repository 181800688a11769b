/*
 * Serves one 8x8 blank PNG from ReplacementServer, hands LayerIconsAvatar a list of that URL plus
 * an empty string, and polls the main looper until the view's background becomes a LayerDrawable.
 * It then expects one layer per list entry, with the empty entry drawn as a ColorDrawable, and no
 * background at all once the list is empty. The server is stopped after each test.
 */
package com.pelmevex.app153369.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import server.ReplacementServer;

/**
 * G9：头像挂件按列表顺序叠成一层层背景，空地址占一层透明；没有挂件就清掉背景
 */
@RunWith(RobolectricTestRunner.class)
public class LayerIconsAvatarTest {

    @After
    public void stopServer() {
        ReplacementServer.stop();
    }

    @Test
    public void badgesBecomeLayersInListOrder() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO encodes a blank ARGB image so the served bytes form a decodable PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
        // The key "badge.png" is the file name the URL below requests under upload/files/.
        server.uploads.put("badge.png", png.toByteArray());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayerIconsAvatar avatar = new LayerIconsAvatar(activity);

        avatar.setIcons(Arrays.asList(server.baseUrl() + "upload/files/badge.png", ""));
        // The image loads asynchronously, so the loop sleeps 25 ms and drains the main looper up
        // to 200 times, about 5 seconds, stopping as soon as the background is a LayerDrawable; if
        // it never appears, the cast below fails.
        for (int i = 0; i < 200 && !(avatar.getLayerIconsView().getBackground() instanceof LayerDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LayerDrawable layers = (LayerDrawable) avatar.getLayerIconsView().getBackground();
        assertEquals(2, layers.getNumberOfLayers());
        // Index 1 is the empty-string entry, so list position maps directly to layer index.
        assertTrue(layers.getDrawable(1) instanceof ColorDrawable);

        avatar.setIcons(Collections.emptyList());
        // The background is cleared at once on an empty list; no looper idling happens before this
        // check.
        assertNull(avatar.getLayerIconsView().getBackground());
    }
}
