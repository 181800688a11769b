/*
 * Tests DatingPhotoActivity, a ViewPager gallery built from a list of PhotoInfoEntity and the url
 * of the photo to show first. The tests check that entries with a video_url are left out of the
 * pager. They also check that the starting page is the given photo's position among the remaining
 * photos. Tapping the current page starts DatingalbumActivity with the whole original list, videos
 * included, and finishes the gallery.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.activity.My.DatingalbumActivity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatingPhotoActivityTest {

    /**
     * Builds an entry with only big_url and video_url set; in these tests an empty video_url marks
     * a plain photo.
     */
    static PhotoInfoEntity photo(String bigUrl, String videoUrl) {
        PhotoInfoEntity entity = new PhotoInfoEntity();
        entity.big_url = bigUrl;
        entity.video_url = videoUrl;
        return entity;
    }

    static DatingPhotoActivity open(ArrayList<PhotoInfoEntity> data, String url) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingPhotoActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("url", url);
        // isAllVisible is always passed as true by this helper.
        intent.putExtra("isAllVisible", true);
        DatingPhotoActivity activity = Robolectric.buildActivity(DatingPhotoActivity.class, intent).setup().get();
        ViewPager pager = activity.getBinding().viewPager;
        // The pager adapter is filled later, so the loop sleeps 20 ms and drains the main looper
        // up to 1000 times, about 20 seconds; if the adapter is still empty after that, the
        // activity is returned as it is.
        for (int i = 0; i < 1000 && pager.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsPhotosWithoutVideosAndOpensAlbumFromFirst() throws Exception {
        ArrayList<PhotoInfoEntity> data = new ArrayList<>();
        data.add(photo("http://127.0.0.1/a.jpg", ""));
        data.add(photo("http://127.0.0.1/b.jpg", ""));
        data.add(photo("http://127.0.0.1/c.jpg", "http://127.0.0.1/c.mp4"));
        DatingPhotoActivity activity = open(data, "http://127.0.0.1/b.jpg");
        ViewPager pager = activity.getBinding().viewPager;
        // 视频不显示，停在与 url 相同的那张
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Jumps to page 0 without animation, then measures and lays out at 480x800 so the pages
        // get positions.
        pager.setCurrentItem(0, false);
        pager.measure(480, 800);
        pager.layout(0, 0, 480, 800);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen, and
            // only that page is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(DatingalbumActivity.class.getName(), album.getComponent().getClassName());
        // The album receives all 3 entries, including the video, not just the 2 that were shown.
        assertEquals(data.size(), ((ArrayList<?>) album.getSerializableExtra("data")).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoBeforeTheTappedPhotoStillOpensThatPhoto() throws Exception {
        ArrayList<PhotoInfoEntity> data = new ArrayList<>();
        data.add(photo("http://127.0.0.1/v.jpg", "http://127.0.0.1/v.mp4"));
        data.add(photo("http://127.0.0.1/a.jpg", ""));
        data.add(photo("http://127.0.0.1/b.jpg", ""));
        ViewPager pager = open(data, "http://127.0.0.1/a.jpg").getBinding().viewPager;
        // 前面的视频不算位置，停在点的 a 上
        assertEquals(2, pager.getAdapter().getCount());
        // v is dropped, so a is page 0 rather than its list index 1.
        assertEquals(0, pager.getCurrentItem());
    }
}
