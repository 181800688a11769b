/*
 * Opens the selected-photo preview with three local paths, the third marked as not chosen, and
 * checks the thumbnail strip. The current photo's thumbnail shows a border, the unchosen one
 * carries a cover layer, and tapping a thumbnail moves the pager there and moves the border with
 * it.
 */
package com.pelmevex.app153369.activity.photo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.photo.adapter.PreviewPhoto_RecyclerView_Adapter;
import com.pelmevex.app153369.entity.photo.SelectImageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * G7：预览选中的图片：当前那张的缩略图带边框，点另一张缩略图大图跟过去；取消勾选的缩略图盖一层
 */
@RunWith(RobolectricTestRunner.class)
public class SeeSelectedPhotoActivityTest {

    /**
     * Creates and binds a fresh holder on each call, so it reflects the adapter's state at that
     * moment rather than a view on screen. The FrameLayout only serves as a parent for inflation,
     * and view type 0 is passed.
     */
    private PreviewPhoto_RecyclerView_Adapter.ItemViewHolder thumb(SeeSelectedPhotoActivity activity, int position) {
        PreviewPhoto_RecyclerView_Adapter.ItemViewHolder holder = activity.thumbAdapter.onCreateViewHolder(new FrameLayout(activity), 0);
        activity.thumbAdapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void thumbnailsFollowThePager() {
        ArrayList<SelectImageEntity> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            SelectImageEntity photo = new SelectImageEntity();
            photo.path = "/sdcard/DCIM/" + name;
            photos.add(photo);
        }
        // Only the third photo is unchosen, so only its thumbnail should show the cover.
        photos.get(2).choose = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeSelectedPhotoActivity.class);
        intent.putExtra("photo_list", photos);
        SeeSelectedPhotoActivity activity = Robolectric.buildActivity(SeeSelectedPhotoActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, thumb(activity, 0).borderView.getVisibility());
        assertEquals(View.GONE, thumb(activity, 0).topView.getVisibility());
        assertEquals(View.VISIBLE, thumb(activity, 2).topView.getVisibility());

        // Clicking the bound thumbnail image drives the pager. The following checks bind new
        // holders, because the holder clicked here would not be rebound by itself.
        thumb(activity, 2).image.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, thumb(activity, 0).borderView.getVisibility());
        assertEquals(View.VISIBLE, thumb(activity, 2).borderView.getVisibility());
    }
}
