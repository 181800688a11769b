/*
 * Checks the chat image viewer's "view original" control against a local replacement HTTP server.
 * When the original's size is known, the label shows it in bytes, and a tap downloads the file to
 * the adapter's cache path and ends on the done text. When the original cannot be described, the
 * button still appears without a size. A failed download returns the label to its plain text, and
 * a second tap succeeds once the file has been uploaded. The server starts once per class, and its
 * uploads persist, so each test uses its own file names.
 */
package com.pelmevex.app153369.activity.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.photo.adapter.PhotoSeeAndSaveChatAdapter;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import server.ReplacementServer;

/**
 * G7：聊天里看大图，有原图时显示“查看原图(大小)”，点它把原图下到本地
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSeeAndSaveChatActivityTest {
    /**
     * Shared by all tests in the class; `uploads` maps a file name to the bytes served under
     * `upload/files/`.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 seconds, idling the main looper each round so
     * callbacks posted from network threads can run. It returns quietly on timeout, so callers
     * assert afterwards to get a clear failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Encodes a blank image with the desktop ImageIO, giving real PNG bytes; the byte length is
     * what the size label reports.
     */
    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    // 按聊天页的方式打开大图页：一张图，有缩略图和原图地址
    static PhotoSeeAndSaveChatActivity open(String src, String bigSrc) {
        PhotoPreviewEntity photo = new PhotoPreviewEntity();
        photo.src = src;
        photo.big_src = bigSrc;
        ArrayList<PhotoPreviewEntity> photos = new ArrayList<>();
        photos.add(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSeeAndSaveChatActivity.class);
        intent.putExtra("photo_list", photos);
        intent.putExtra("position", 0);
        intent.putExtra("can_save", true);
        return Robolectric.buildActivity(PhotoSeeAndSaveChatActivity.class, intent).setup().get();
    }

    @Test
    public void viewOriginalShowsItsSizeAndDownloadsIt() throws Exception {
        byte[] big = png(40, 30);
        server.uploads.put("chat_big.png", big);
        server.uploads.put("chat_small.png", png(4, 3));
        String bigSrc = server.baseUrl() + "upload/files/chat_big.png";
        PhotoSeeAndSaveChatActivity activity = open(server.baseUrl() + "upload/files/chat_small.png", bigSrc);
        TextView state = activity.findViewById(R.id.tv_state);
        // The label stays empty until the original's size lookup has returned.
        waitFor(() -> state.getText().length() > 0);
        // The size is the raw byte count plus "B"; for example, a 120-byte original would read
        // 查看原图(120B).
        assertEquals("查看原图(" + big.length + "B)", state.getText().toString());

        ((View) state.getParent()).performClick();
        waitFor(() -> "已完成".equals(state.getText().toString()));
        assertEquals("已完成", state.getText().toString());
        // Comparing the cached file's bytes with the uploaded ones proves the whole original was
        // written, not just that the label changed.
        File saved = new File(((PhotoSeeAndSaveChatAdapter) activity.viewPager.getAdapter()).buildCachePath(bigSrc));
        assertArrayEquals(big, Files.readAllBytes(saved.toPath()));

        // 点图片关闭大图
        activity.findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void originalWithoutInfoStillOffersTheButtonWithoutSize() throws Exception {
        server.uploads.put("chat_small2.png", png(4, 3));
        PhotoSeeAndSaveChatActivity activity = open(server.baseUrl() + "upload/files/chat_small2.png",
                server.baseUrl() + "upload/files/missing.png");
        TextView state = activity.findViewById(R.id.tv_state);
        waitFor(() -> state.getText().length() > 0);
        assertEquals("查看原图", state.getText().toString());
        assertEquals(View.VISIBLE, ((View) state.getParent()).getVisibility());
    }

    @Test
    public void failedOriginalDownloadCanBeTriedAgain() throws Exception {
        server.uploads.put("chat_small3.png", png(4, 3));
        // `chat_big3.png` is not uploaded yet, so the first download attempt fails.
        String bigSrc = server.baseUrl() + "upload/files/chat_big3.png";
        PhotoSeeAndSaveChatActivity activity = open(server.baseUrl() + "upload/files/chat_small3.png", bigSrc);
        TextView state = activity.findViewById(R.id.tv_state);
        waitFor(() -> state.getText().length() > 0);

        // 原图还没传上去，下载失败后按钮回到“查看原图”，传上去后再点能下完
        ((View) state.getParent()).performClick();
        waitFor(() -> "查看原图".equals(state.getText().toString()));
        assertEquals("查看原图", state.getText().toString());
        // The upload happens only after the failure, so the second tap is a real retry against a
        // file that now exists.
        server.uploads.put("chat_big3.png", png(40, 30));
        ((View) state.getParent()).performClick();
        waitFor(() -> "已完成".equals(state.getText().toString()));
        assertEquals("已完成", state.getText().toString());
    }
}
