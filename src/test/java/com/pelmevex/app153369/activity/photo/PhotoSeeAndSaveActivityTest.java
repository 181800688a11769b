/*
 * Opens the photo viewer the way the dating profile does, with three attachment URLs and start
 * position 1. It checks that the pager holds all three photos and starts on the tapped one, then
 * taps a page and expects the activity to finish.
 */
package com.pelmevex.app153369.activity.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmevex.app153369.entity.AttachesEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * G7：交友资料里点照片看大图（DataListFragment 的打开方式），从点的那张开始，点图片关闭
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSeeAndSaveActivityTest {

    @Test
    public void opensAtTheTappedPhotoAndClosesOnTap() {
        ArrayList<AttachesEntity> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            AttachesEntity photo = new AttachesEntity();
            photo.setUrl("file:///sdcard/" + name);
            photos.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSeeAndSaveActivity.class);
        intent.putExtra("photo_list", photos);
        intent.putExtra("position", 1);
        // `setup` runs create, start and resume, so the adapter and current item are already set
        // when the assertions run.
        PhotoSeeAndSaveActivity activity = Robolectric.buildActivity(PhotoSeeAndSaveActivity.class, intent).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Clicks whichever page view the pager holds first; the check relies on a tap on a page
        // closing the viewer.
        activity.viewPager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
