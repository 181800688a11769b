/*
 * Runs the image editor on a 100×100 black PNG with native graphics so real pixels can be read
 * back. It switches to doodle mode, draws a stroke across the middle and finishes. It then checks
 * that the saved file lies under the configured edit folder, keeps the source width, is light on
 * the stroke and dark away from it, and that the activity closes. The saved path comes back
 * through the static callback on `EditPicResultHolder`.
 */
package com.pelmevex.app153369.activity.photo.editpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelmevex.app153369.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import appconfig.ScreenConfig;
import picedit.result.EditPicResultHolder;

/**
 * NATIVE mode makes Bitmap compress, decode and `getPixel` work on real pixel data, which the
 * colour checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPicActivityTest {
    /**
     * Gives each test its own folder, deleted afterwards, for both the source file and the edit
     * output.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Sends a single-pointer event whose down time equals its event time, and recycles it after
     * dispatch.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void doodleIsSavedAndItsPathHandedBack() throws Exception {
        File source = folder.newFile("source.png");
        Bitmap black = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(source)) {
            black.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The trailing slash matters, because the `startsWith` check below compares against this
        // exact prefix.
        ScreenConfig.EDIT_IMAGE_DIR = folder.getRoot() + "/edit/";
        String[] saved = new String[1];
        // The one-element array lets the lambda store the path the editor reports.
        EditPicResultHolder.callback = path -> saved[0] = path;

        EditPicActivity activity = Robolectric.buildActivity(EditPicActivity.class,
                new Intent().putExtra("path", source.getPath())).setup().get();
        View image = activity.findViewById(R.id.img_doodle);
        // Tapping this button opens the doodle panel, and the next assertion confirms it is
        // visible before drawing.
        activity.findViewById(R.id.tuya).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.doodle_layout).getVisibility());

        // 白笔在图片中间横划一笔
        float y = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() * 0.1f, y);
        touch(image, MotionEvent.ACTION_MOVE, image.getWidth() * 0.9f, y);
        touch(image, MotionEvent.ACTION_UP, image.getWidth() * 0.9f, y);
        activity.findViewById(R.id.tv_last_finish).performClick();

        assertNotNull(saved[0]);
        assertTrue(saved[0].startsWith(ScreenConfig.EDIT_IMAGE_DIR));
        Bitmap result = BitmapFactory.decodeFile(saved[0]);
        assertEquals(100, result.getWidth());
        // Pixel (50, 50) is the bitmap centre on the stroke, and its red channel above 200 means a
        // light pen colour. Pixel (50, 10) lies off the stroke and stays near black.
        assertTrue(Color.red(result.getPixel(50, 50)) > 200);
        assertTrue(Color.red(result.getPixel(50, 10)) < 50);
        assertTrue(activity.isFinishing());
    }
}
